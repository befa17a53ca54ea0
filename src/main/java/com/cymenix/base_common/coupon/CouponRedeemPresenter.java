/*
 * Redeems a coupon for a CouponRedeemView by sending a FormData request through
 * ApiService.redeemCoupon, with loading shown first and the request run on the RxJava io
 * scheduler.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponRedeemPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public CouponRedeemPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * Sends the redeem request only when a view is attached. The server message is passed to
     * showMessage on the main thread.
     */
    public void redeemCoupon(FormData request) {
        if (view.get() != null) {
            // Throws ClassCastException if the attached view does not implement CouponRedeemView.
            CouponRedeemView couponRedeemView = (CouponRedeemView) view.get();
            showLoading();
            // The observer gets the cast view, the presenter's disposables and isLoadingEnabled;
            // only success is handled here, other outcomes are left to BaseObserver.
            api.redeemCoupon(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(couponRedeemView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String msg) {
                            couponRedeemView.showMessage(msg);
                        }
                    });
        }
    }
}
