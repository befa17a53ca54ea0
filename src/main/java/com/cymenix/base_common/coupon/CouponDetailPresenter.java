/*
 * Fetches coupon detail for a CouponDetailView: with a view present it shows loading, runs
 * ApiService.getCouponDetail on the io scheduler and passes the whole CommonPage of
 * RespCouponGetDetailModel to showCouponDetail on the Android main thread.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.coupon.RespCouponGetDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponDetailPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public CouponDetailPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * Skips the request and showLoading when view.get() is null; the view must implement
     * CouponDetailView or the cast throws ClassCastException.
     */
    public void loadCouponDetail(FormData request){
        if (view.get() != null) {
            CouponDetailView couponDetailView = (CouponDetailView) view.get();
            showLoading();
            api.getCouponDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespCouponGetDetailModel>>(couponDetailView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespCouponGetDetailModel> page) {
                            // The page is passed on as received; any unpacking of its entries is
                            // left to the view.
                            couponDetailView.showCouponDetail(page);
                        }
                    });
        }
    }
}
