/*
 * Loads consume history for a ConsumeHistoryView: with a view present it calls showLoading,
 * requests ApiService.getConsumeCoupons on the io scheduler and passes the returned list to
 * showConsumeHistory on the Android main thread.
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

public class ConsumeHistoryPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public ConsumeHistoryPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * Returns without showing loading or sending a request when view.get() is null; the attached
     * view must implement ConsumeHistoryView or the cast throws ClassCastException.
     */
    public void loadConsumeHistory(FormData request) {
        if (view.get() != null) {
            ConsumeHistoryView consumeHistoryView = (ConsumeHistoryView) view.get();
            showLoading();
            api.getConsumeCoupons(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespConsumeCouponModel>>(consumeHistoryView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespConsumeCouponModel> models) {
                            // The list goes to the view captured when the call started, not to one
                            // re-read from view.get().
                            consumeHistoryView.showConsumeHistory(models);
                        }
                    });
        }
    }
}
