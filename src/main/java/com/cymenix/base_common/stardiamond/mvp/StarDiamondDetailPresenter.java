/*
 * Presenter behind StarDiamondDetailView with two independent requests: loading a star-diamond
 * detail and querying exchange status, both sending a FormData through ApiService. Each returns
 * early when no view is attached; otherwise it shows loading, runs the call on the IO scheduler
 * and delivers the result to the view on the main thread. Neither method reads the other's result,
 * and both register with BasePresenter's shared disposables, so they can be called in either
 * order.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StarDiamondDetailPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public StarDiamondDetailPresenter(ApiService api) {
        this.api = api;
    }

    public void submitExchangeForm(FormData formData) {
        if (view.get() != null) {
            // The cast requires the attached view to implement StarDiamondDetailView, or it throws
            // ClassCastException.
            StarDiamondDetailView detailView = (StarDiamondDetailView) view.get();
            showLoading();
            // The form goes to getExchangeStatus, and a successful response reaches
            // showExchangeStatus on the main thread.
            api.getExchangeStatus(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondExchangeStatusModel>(detailView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(RespStarDiamondExchangeStatusModel data) {
                            detailView.showExchangeStatus(data);

                        }
                    });
        }
    }

    public void loadStarDiamondDetail(FormData formData) {
        if (view.get() != null) {
            StarDiamondDetailView detailView = (StarDiamondDetailView) view.get();
            showLoading();
            api.getStarDiamondDetail(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondDetailModel>(detailView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespStarDiamondDetailModel data) {
                            detailView.showDetail(data);

                        }
                    });
        }
    }
}
