/*
 * Presenter that fetches contact data, star-diamond detail and exchange status through ApiService
 * and hands each result to a ContactStarDiamondView. All three methods follow one path: read the
 * attached view and return if it is gone, show loading, run the ApiService call on the RxJava IO
 * scheduler, switch to the Android main thread, and pass the response to the matching show method.
 * The view reference, the loading switch and the disposables container come from BasePresenter and
 * are shared by every request. A view must be attached before any load method is called, or the
 * call does nothing. Only onSuccess is overridden, so every other outcome is left to BaseObserver.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContactStarDiamondPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ContactStarDiamondPresenter(ApiService api) {
        this.api = api;
    }

    public void loadContact(ReqContactModel req) {
        // When no view is attached the method returns without a request or a loading indicator, so
        // a call made after the view is gone has no effect.
        if (view.get() != null) {
            // The cast assumes the attached view implements ContactStarDiamondView; any other view
            // type throws ClassCastException here.
            ContactStarDiamondView contactView = (ContactStarDiamondView) view.get();
            showLoading();
            // subscribeOn puts the network call on the IO pool, and observeOn moves the result to
            // the main thread so onSuccess can update the UI.
            api.getContact(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespContactModel>(contactView, disposables, isLoadingEnabled()) {

                        @Override
                        public void onSuccess(RespContactModel data) {
                            contactView.showContact(data);

                        }
                    });
        }
    }

    public void loadStarDiamondDetail(FormData formData) {
        if (view.get() != null) {
            ContactStarDiamondView contactView = (ContactStarDiamondView) view.get();
            showLoading();
            api.getStarDiamondDetail(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondDetailModel>(contactView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespStarDiamondDetailModel data) {
                            contactView.showDetail(data);

                        }
                    });
        }
    }

    public void submitExchangeForm(FormData formData) {
        if (view.get() != null) {
            ContactStarDiamondView contactView = (ContactStarDiamondView) view.get();
            showLoading();
            api.getExchangeStatus(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondExchangeStatusModel>(contactView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(RespStarDiamondExchangeStatusModel data) {
                            contactView.showExchangeStatus(data);

                        }
                    });
        }
    }
}
