/*
 * Loads coupon use records for a CouponUseRecordView using the same ApiService.getCouponUseDetails
 * call and page type as CouponUseDetailPresenter; only the view callback, showUseRecords, differs.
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

public class CouponUseRecordPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public CouponUseRecordPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * With view.get() null it returns at once with no loading shown; the view must implement
     * CouponUseRecordView or the cast throws ClassCastException.
     */
    public void loadUseRecords(FormData request) {
        if (view.get() != null) {
            CouponUseRecordView couponUseRecordView = (CouponUseRecordView) view.get();
            showLoading();
            // Request on the RxJava io scheduler, callback on the Android main thread; the
            // observer gets the view, the disposables and isLoadingEnabled and handles only
            // success.
            api.getCouponUseDetails(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespCouponUseDetailModel>>(couponUseRecordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespCouponUseDetailModel> page) {
                            couponUseRecordView.showUseRecords(page);
                        }
                    });
        }
    }
}
