/*
 * Fetches the activation detail list for whichever view is attached to the presenter.
 * loadDetailList checks for a view, calls the inherited showLoading, then sends the FormData
 * through ApiService on the RxJava IO scheduler. The resulting list reaches
 * ActivationDetailView.showDetailList on the Android main thread.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ActivationDetailPresenter extends BasePresenter {
    /**
     * Set once by the injected constructor and used for every request this presenter makes.
     */
    private ApiService api;

    @Inject
    public ActivationDetailPresenter(ApiService api) {
        this.api = api;
    }

    public void loadDetailList(FormData data) {
        // With no attached view there is nowhere to deliver results, so no request is sent.
        if (view.get() == null) {
            return;
        }
        // The attached view must implement ActivationDetailView, or this cast throws
        // ClassCastException.
        ActivationDetailView v = (ActivationDetailView) view.get();

        showLoading();

        api.getJiHuoMingXiList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespJiHuoMingXiModel>>(v, disposables, isLoadingEnabled()) {
                    // Only success is handled here; anything else is left to BaseObserver.
                    @Override
                    public void onSuccess(List<RespJiHuoMingXiModel> t) {
                        v.showDetailList(t);
                    }
                });
    }
}
