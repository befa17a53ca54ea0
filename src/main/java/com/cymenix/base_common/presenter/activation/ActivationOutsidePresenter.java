/*
 * Loads the outside activation list for the attached view. loadOutsideList requires an attached
 * view, calls showLoading, then runs the ApiService request on the RxJava IO scheduler. It
 * delivers the list to ActivationOutsideView.showOutsideList on the Android main thread.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ActivationOutsidePresenter extends BasePresenter {

    /**
     * Injected once through the constructor; the only dependency this presenter uses.
     */
    private ApiService api;

    @Inject
    public ActivationOutsidePresenter(ApiService api) {
        this.api = api;
    }

    public void loadOutsideList(FormData data) {
        // Returning early when no view is attached avoids a request whose result could not be
        // shown.
        if (view.get() == null) {
            return;
        }
        // Casting here ties the presenter to screens implementing ActivationOutsideView; any other
        // view throws ClassCastException.
        ActivationOutsideView v = (ActivationOutsideView) view.get();

        showLoading();

        api.getJiHuoOutSideList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespJiHuoOutSideModel>>(v, disposables, isLoadingEnabled()) {
                    // Runs on the main thread because of observeOn, where Android requires UI
                    // updates to happen.
                    @Override
                    public void onSuccess(List<RespJiHuoOutSideModel> t) {
                        v.showOutsideList(t);
                    }
                });
    }
}
