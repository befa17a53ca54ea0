/*
 * Serves a screen implementing PointsGoodsView with three server calls: the login result from
 * FormData, an exchange submission from a ReqPointsExchangeEnterInfoModel, and a paged list of
 * RespPointsGoodsModel from a ReqPointsGoodsModel. Each method checks that a view is attached,
 * starts loading, subscribes to its ApiService call on RxJava's IO scheduler and observes on the
 * Android main thread. All subscriptions share the disposables inherited from BasePresenter, and
 * each successful result reaches one view callback.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.points.ReqPointsExchangeEnterInfoModel;
import com.cymenix.base_common.model.points.ReqPointsGoodsModel;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PointsGoodsPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PointsGoodsPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void fetchLoginResult(FormData data) {
        // No attached view means no request and no loading indicator.
        if (view.get() == null) {
            return;
        }
        // Throws ClassCastException if the attached view does not implement PointsGoodsView.
        PointsGoodsView goodsView = (PointsGoodsView) view.get();
        showLoading();
        api.getLoginResult(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(goodsView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult result) {
                        // The LoginResult goes to the view reference captured before the request
                        // was made.
                        goodsView.showLoginResult(result);
                    }
                });
    }

    public void submitExchange(ReqPointsExchangeEnterInfoModel model) {
        if (view.get() == null) {
            return;
        }
        PointsGoodsView goodsView = (PointsGoodsView) view.get();
        showLoading();
        // Uses the same endpoint as PointsExchangePresenter.submitExchange, but reports the result
        // to showResult.
        api.submitExchange(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(goodsView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult result) {
                        goodsView.showResult(result);
                    }
                });
    }

    public void loadPointsGoods(ReqPointsGoodsModel model) {
        if (view.get() == null) {
            return;
        }
        PointsGoodsView goodsView = (PointsGoodsView) view.get();
        showLoading();
        // The ReqPointsGoodsModel goes to the API unchanged, and the whole CommonPage is handed to
        // the view.
        api.getPointsGoods(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespPointsGoodsModel>>(goodsView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespPointsGoodsModel> result) {
                        goodsView.showPointsGoods(result);
                    }
                });

    }
}
