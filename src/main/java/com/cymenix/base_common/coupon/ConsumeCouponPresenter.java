/*
 * Fetches consume coupons and submits a consume request through the injected ApiService, handing
 * each reply to the attached ConsumeCouponView. Both public methods follow one path. They check
 * that view.get() is non-null, cast it and call showLoading. They then subscribe to the ApiService
 * call, with the request on the RxJava io scheduler and the callback on the Android main thread.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ConsumeCouponPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public ConsumeCouponPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * Nothing happens, not even showLoading, when view.get() returns null; an attached view that
     * does not implement ConsumeCouponView makes the cast throw ClassCastException.
     */
    public void loadConsumeCoupons(FormData request) {
        if (view.get() != null) {
            ConsumeCouponView consumeCouponView = (ConsumeCouponView) view.get();
            showLoading();
            // The observer gets the view, the presenter's disposables and the current
            // isLoadingEnabled value; only onSuccess is overridden, so other outcomes are left to
            // BaseObserver.
            api.getConsumeCoupons(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespConsumeCouponModel>>(consumeCouponView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespConsumeCouponModel> models) {
                            consumeCouponView.showConsumeCoupons(models);
                        }
                    });
        }
    }
    
    /**
     * Same path as loadConsumeCoupons, but the reply is a String passed to showSubmitResult.
     */
    public void consumeCoupon(FormData request) {
        if (view.get() != null) {
            ConsumeCouponView consumeCouponView = (ConsumeCouponView) view.get();
            showLoading();
            api.submitConsumeCoupon(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(consumeCouponView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String msg) {
                            consumeCouponView.showSubmitResult(msg);
                        }
                    });
        }
    }
}
