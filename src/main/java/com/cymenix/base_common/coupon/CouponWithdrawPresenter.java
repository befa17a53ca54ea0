/*
 * Runs the coupon withdraw screen for a CouponWithdrawView: loading the coupon page, fetching
 * prepare data for a withdraw, and submitting the withdraw. Every method checks view.get() for
 * null, casts it and calls showLoading. It then subscribes to its ApiService call, with work on
 * the io scheduler and the callback on the Android main thread. The presenter holds only the
 * ApiService, so nothing here makes prepareWithdraw run before withdrawCoupon or carries its
 * response forward. The caller must build the ReqCouponWithdrawModel itself.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponModel;
import com.cymenix.base_common.model.coupon.ReqCouponWithdrawModel;
import com.cymenix.base_common.model.coupon.ReqPrepareCouponWithdrawModel;
import com.cymenix.base_common.model.coupon.RespCouponModel;
import com.cymenix.base_common.model.coupon.RespPrepareCouponWithdrawModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponWithdrawPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public CouponWithdrawPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * Sends the same ApiService.getCoupons call as CouponListPresenter.loadCoupons and hands the
     * CommonPage to showCoupons; a null view.get() skips both showLoading and the request.
     */
    public void loadCoupons( ReqCouponModel request) {
        if (view.get() != null) {
            CouponWithdrawView couponWithdrawView = (CouponWithdrawView) view.get();
            showLoading();
            api.getCoupons(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespCouponModel>>(couponWithdrawView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespCouponModel> page) {
                            couponWithdrawView.showCoupons(page);
                        }
                    });
        }
    }
    
    /**
     * Passes the RespPrepareCouponWithdrawModel reply unchanged to showPrepareWithdraw; the
     * presenter does not keep it.
     */
    public void prepareWithdraw(ReqPrepareCouponWithdrawModel request) {
        if (view.get() != null) {
            CouponWithdrawView couponWithdrawView = (CouponWithdrawView) view.get();
            showLoading();
            api.prepareWithdraw(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespPrepareCouponWithdrawModel>(couponWithdrawView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespPrepareCouponWithdrawModel response) {
                            couponWithdrawView.showPrepareWithdraw(response);
                        }
                    });
        }
    }
    
    /**
     * The String reply goes to showWithdrawResult; as in the other methods, a view not
     * implementing CouponWithdrawView fails the cast with ClassCastException.
     */
    public void withdrawCoupon(ReqCouponWithdrawModel request) {
        if (view.get() != null) {
            CouponWithdrawView couponWithdrawView = (CouponWithdrawView) view.get();
            showLoading();
            api.withdrawCoupon(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(couponWithdrawView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String msg) {
                            couponWithdrawView.showWithdrawResult(msg);
                        }
                    });
        }
    }
}
