/*
 * Loads coupon use details for a CouponUseDetailView: when a view is present it shows loading,
 * calls ApiService.getCouponUseDetails on the io scheduler and passes the CommonPage of
 * RespCouponUseDetailModel to showUseDetails on the Android main thread.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponUseDetailPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public CouponUseDetailPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * No loading and no request happen when view.get() is null; a view not implementing
     * CouponUseDetailView fails the cast with ClassCastException.
     */
    public void loadUseDetails(FormData request) {
        if (view.get() != null) {
            CouponUseDetailView couponUseDetailView = (CouponUseDetailView) view.get();
            showLoading();
            // Only onSuccess is overridden; the observer is built from the view, the disposables
            // and isLoadingEnabled.
            api.getCouponUseDetails(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespCouponUseDetailModel>>(couponUseDetailView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespCouponUseDetailModel> page) {
                            couponUseDetailView.showUseDetails(page);
                        }
                    });
        }
    }
}
