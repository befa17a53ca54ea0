/*
 * Loads one gift order's detail through ApiService.queryGiftOrderDetail and shows it on the
 * attached GiftOrderDetailView. The request takes a ReqCouponUpTopModel as its body, runs on the
 * io scheduler, and its result is delivered on the Android main thread.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.coupon.ReqCouponUpTopModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GiftOrderDetailPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public GiftOrderDetailPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Callers must fill a ReqCouponUpTopModel for this request, not a form of their own type.
     */
    public void loadOrderDetail(ReqCouponUpTopModel data) {
        // Without an attached view nothing is shown and no request is made.
        if (view.get() != null) {
            // ClassCastException follows if the attached view does not implement
            // GiftOrderDetailView.
            GiftOrderDetailView mView = (GiftOrderDetailView) view.get();
            showLoading();
            service.queryGiftOrderDetail(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGiftorderQueryOrderDetailModel>(mView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGiftorderQueryOrderDetailModel value) {
                            mView.showOrderDetail(value);
                        }
                    });
        }
    }
}
