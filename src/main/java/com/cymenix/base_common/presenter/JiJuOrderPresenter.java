/*
 * Drives a screen implementing JiJuOrderView through three server calls: a paged list of
 * RespJiJuOrderModel orders from FormData, a list of express detail records from a
 * ReqShopExpressDetailModel, and a submission whose CommonResult is reported back. Each method
 * checks for an attached view, shows loading, runs the ApiService call on RxJava's IO scheduler
 * and hands the result to one view callback on the Android main thread. The BaseObserver for each
 * call receives the view, the shared disposables and the isLoadingEnabled() value at subscribe
 * time.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;
import com.cymenix.base_common.model.points.ReqShopExpressDetailModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class JiJuOrderPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public JiJuOrderPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void loadJiJuOrders(FormData data) {
        // No request is sent and no loading indicator appears when no view is attached.
        if (view.get() == null) {
            return;
        }
        // The view is read once here; onSuccess uses this captured reference rather than calling
        // view.get() again.
        JiJuOrderView jiJuOrderView = (JiJuOrderView) view.get();
        showLoading();
        api.getJiJuOrders(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespJiJuOrderModel>>(jiJuOrderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespJiJuOrderModel> result) {
                        jiJuOrderView.showJiJuOrders(result);
                    }
                });
    }

    public void loadExpressDetails(ReqShopExpressDetailModel model) {
        if (view.get() == null) {
            return;
        }
        JiJuOrderView jiJuOrderView = (JiJuOrderView) view.get();
        showLoading();
        // Same pattern as the order load, but the argument is a request model instead of FormData.
        api.getExpressDetails(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespShopExpressDetailModel>>(jiJuOrderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespShopExpressDetailModel> result) {
                        jiJuOrderView.showExpressDetails(result);
                    }
                });
    }

    public void submitJiJu(FormData data) {
        if (view.get() == null) {
            return;
        }
        JiJuOrderView jiJuOrderView = (JiJuOrderView) view.get();
        showLoading();
        // The submission result arrives as a CommonResult; only onSuccess is overridden here, so
        // every other outcome is left to BaseObserver.
        api.submitJiJu(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(jiJuOrderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult result) {
                        jiJuOrderView.showJiJuResult(result);
                    }
                });
    }
}
