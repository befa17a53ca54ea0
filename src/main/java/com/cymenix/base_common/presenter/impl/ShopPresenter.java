/*
 * A presenter that fetches the shop list through ApiService and delivers it to ShopView. The
 * request runs on the io scheduler, returns on the main thread and is tracked in the inherited
 * disposables.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.shop.RespShopsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShopPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ShopPresenter(ApiService api) {
        this.api = api;
    }

    public void loadShops(FormData formData) {
        // A missing view skips the request and the loading state.
        if (view.get() == null) return;
        ShopView shopView = (ShopView) view.get();

        showLoading();
        // The filter or paging fields come from formData as given, and the single success callback
        // receives the whole RespShopsModel.
        api.getShops(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespShopsModel>(shopView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespShopsModel respShopsModel) {
                        shopView.showShops(respShopsModel);
                    }
                });
    }
}
