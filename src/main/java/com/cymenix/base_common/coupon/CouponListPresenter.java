/*
 * Loads a paged coupon list and sends a top request for a CouponListView, both through the
 * injected ApiService. Each method checks that view.get() is non-null, casts it and calls
 * showLoading. It then subscribes with the request on the io scheduler and the reply on the
 * Android main thread. The two calls share no state, and nothing here orders them.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponModel;
import com.cymenix.base_common.model.coupon.ReqCouponUpTopModel;
import com.cymenix.base_common.model.coupon.RespCouponModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponListPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public CouponListPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * Takes a ReqCouponModel and forwards the resulting CommonPage to showCoupons; a null
     * view.get() means no loading and no request, and a view not implementing CouponListView
     * throws ClassCastException.
     */
    public void loadCoupons(ReqCouponModel request) {
        if (view.get() != null) {
            CouponListView couponListView = (CouponListView) view.get();
            showLoading();
            api.getCoupons(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespCouponModel>>(couponListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespCouponModel> page) {
                            couponListView.showCoupons(page);
                        }
                    });
        }
    }
    
    /**
     * Same path as loadCoupons but with a ReqCouponUpTopModel; the String reply goes to
     * showUpTopResult.
     */
    public void upTopCoupon(ReqCouponUpTopModel request) {
        if (view.get() != null) {
            CouponListView couponListView = (CouponListView) view.get();
            showLoading();
            api.upTopCoupon(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(couponListView, disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            couponListView.showUpTopResult(result);
                        }
                    });
        }
    }
}
