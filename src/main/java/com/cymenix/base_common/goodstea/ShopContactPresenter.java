/*
 * Loads a shop list and a contact record for ShopContactView: getShops sends a FormData and
 * getContact sends a ReqContactModel, each through ApiService. Both methods read the view, show
 * loading, run on the IO scheduler, observe on the main thread and report to their own callback.
 * The two calls are independent; nothing orders them or combines their results.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.shop.RespShopsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShopContactPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ShopContactPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getShops(FormData shopFd) {
        // Each method checks the view on its own, so one call can run while the other is skipped.
        if (view.get() != null) {
            final ShopContactView orderView = (ShopContactView) view.get();
            showLoading();
            api.getShops(shopFd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespShopsModel>>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespShopsModel> shops) {
                            orderView.showShops(shops);
                        }
                    });
        }
    }

    public void getContact(ReqContactModel contactModel) {
        if (view.get() != null) {
            final ShopContactView contactView = (ShopContactView) view.get();
            showLoading();
            // Contact data goes to showContact. This call does not need the shops first, because
            // it never reads them.
            api.getContact(contactModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespContactModel>(contactView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespContactModel contactModel) {
                            contactView.showContact(contactModel);
                        }
                    });
        }
    }
}
