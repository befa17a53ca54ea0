/*
 * Loads a page of RespJiJuWithSnModel for a screen implementing JiJuPageView. loadFundWithSn
 * checks for an attached view, calls showLoading, and runs getJiJuWithSnPage on the RxJava IO
 * scheduler. It then delivers the CommonPage to showJiJuPage on the Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FundWithSnPresenter extends BasePresenter {
    /**
     * Set once by the injected constructor.
     */
    private ApiService api;

    @Inject
    public FundWithSnPresenter(ApiService api) {
        this.api = api;
    }

    public void loadFundWithSn(FormData data) {
        // No attached view means there is nowhere to show the page, so no request is made.
        if (view.get() == null) {
            return;
        }
        // The attached view must implement JiJuPageView, or this cast throws ClassCastException.
        JiJuPageView v = (JiJuPageView) view.get();
        showLoading();

        api.getJiJuWithSnPage(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespJiJuWithSnModel>>(v, disposables, isLoadingEnabled()) {
                    // Delivered on the main thread via observeOn; failures are left to
                    // BaseObserver.
                    @Override
                    public void onSuccess(CommonPage<RespJiJuWithSnModel> t) {
                        v.showJiJuPage(t);
                    }
                });
    }
}
