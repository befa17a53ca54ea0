/*
 * Sends CD-key requests for the attached view: verifying a key, redeeming a key and loading a page
 * of keys, each built from a FormData form. Every method follows the same order: it reads the
 * view, shows loading, runs the request on the IO scheduler, switches results to the Android main
 * thread and hands the success value to the CdKeyView. Each request is subscribed with a
 * BaseObserver that receives the view, the presenter's shared disposables and the current loading
 * flag.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CdKeyPresenter extends BasePresenter {

    /**
     * Injected through the constructor; all three requests in this class go through this one
     * service.
     */
    private ApiService service;

    @Inject
    public CdKeyPresenter(ApiService service) {
        this.service = service;
    }

    public void verifyCdKey(FormData formData) {
        // When no view is attached, the method returns without showing loading or sending a
        // request.
        if (view.get() != null) {
            // The attached view must implement CdKeyView, or this cast throws ClassCastException.
            CdKeyView cdKeyView = (CdKeyView) view.get();
            showLoading();
            service.verifyCdKey(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(cdKeyView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonResult result) {
                    cdKeyView.showResult(result);
                }
            });
        }
    }


    public void redeemCdKey(FormData formData) {
        if (view.get() != null) {
            CdKeyView cdKeyView = (CdKeyView) view.get();
            showLoading();
            service.redeemCdKey(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(cdKeyView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonResult result) {
                    cdKeyView.showResult(result);
                }
            });
        }
    }

    /**
     * Unlike the other two calls, the success value is a CommonPage of RespCdKeyItemModel and goes
     * to showCdKeys instead of showResult.
     */
    public void loadCdKeys(FormData formData) {
        if (view.get() != null) {
            CdKeyView cdKeyView = (CdKeyView) view.get();
            showLoading();
            service.getCdKeys(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonPage<RespCdKeyItemModel>>(cdKeyView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonPage<RespCdKeyItemModel> page) {
                    cdKeyView.showCdKeys(page);
                }
            });
        }
    }
}
