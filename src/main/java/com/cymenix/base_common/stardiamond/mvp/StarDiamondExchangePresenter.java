/*
 * Presenter for the star-diamond exchange screen, pairing an exchange request with an
 * exchange-status query. exchangeStarDiamond sends a ReqStarDiamondExchangeModel and reports
 * through showExchangeUpdate, while submitExchangeForm sends FormData to getExchangeStatus and
 * reports through showExchangeStatus. Both skip the request when no view is attached, show
 * loading, run the call on the IO scheduler and deliver the result on the main thread.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.ReqStarDiamondExchangeModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StarDiamondExchangePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public StarDiamondExchangePresenter(ApiService api) {
        this.api = api;
    }

    public void exchangeStarDiamond(ReqStarDiamondExchangeModel req) {
        if (view.get() != null) {
            // The attached view must implement StarDiamondExchangeStatusView, or the cast throws.
            StarDiamondExchangeStatusView statusView = (StarDiamondExchangeStatusView) view.get();
            showLoading();
            api.exchangeStarDiamond(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondExchangeStatusModel>(statusView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(RespStarDiamondExchangeStatusModel data) {
                            // Both responses carry the same model type, so sending this one to
                            // showExchangeUpdate rather than showExchangeStatus is what lets the
                            // view tell an exchange result from a status query.
                            statusView.showExchangeUpdate(data);

                        }
                    });
        }
    }

    public void submitExchangeForm(FormData formData) {
        if (view.get() != null) {
            StarDiamondExchangeStatusView statusView = (StarDiamondExchangeStatusView) view.get();
            showLoading();
            api.getExchangeStatus(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarDiamondExchangeStatusModel>(statusView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(RespStarDiamondExchangeStatusModel data) {
                            statusView.showExchangeStatus(data);

                        }
                    });
        }
    }
}
