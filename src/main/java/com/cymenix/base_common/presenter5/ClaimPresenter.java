/*
 * Sends FormData requests through the injected ApiService and delivers each parsed reply to a
 * ClaimView. Both methods take the same path: check for an attached view, show loading, run the
 * call on an IO thread, then hand the result to the view on the Android main thread. The view
 * reference, the disposables container and the loading flag are not declared here; they come from
 * BasePresenter and are shared by every request this instance starts.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.model.jiju_model.RespLiJiLingQuModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ClaimPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public ClaimPresenter(ApiService service) {
        this.service = service;
    }

    public void loadClaimResult(FormData formData) {
        // When view.get() yields null, no request is sent and nothing is reported.
        if (view.get() != null) {
            // The attached view must implement ClaimView, or this cast throws ClassCastException
            // before any request starts.
            ClaimView currView = (ClaimView) view.get();
            showLoading();
            service.liJiLingQu(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespLiJiLingQuModel>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespLiJiLingQuModel model) {
                            //noinspection ConstantConditions
                            currView.showClaimResult(model);
                        }
                    });
        }
    }

    /**
     * Same flow as loadClaimResult, but the reply goes to showClaimItem.
     */
    public void loadClaimItem(FormData formData) {
        if (view.get() != null) {
            ClaimView currView = (ClaimView) view.get();
            showLoading();
            service.getJiJuLingQuItem(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespJiJuLingQuItemModel>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespJiJuLingQuItemModel model) {
                            //noinspection ConstantConditions
                            currView.showClaimItem(model);
                        }
                    });
        }
    }

}
