/*
 * Loads a consume list for a ConsumeListView: when a view is present it shows loading, runs
 * ApiService.getConsumeCoupons on the io scheduler and delivers the list to showConsumeList on the
 * Android main thread.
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

public class ConsumeListPresenter extends BasePresenter {
    private ApiService api;
    
    @Inject
    public ConsumeListPresenter(ApiService api) {
        this.api = api;
    }
    
    /**
     * A null view.get() skips everything, including showLoading; a view that does not implement
     * ConsumeListView fails the cast with ClassCastException.
     */
    public void loadConsumeList(FormData request) {
        if (view.get() != null) {
            ConsumeListView consumeListView = (ConsumeListView) view.get();
            showLoading();
            // Disposables and the loading flag from BasePresenter go into the observer, which only
            // overrides onSuccess.
            api.getConsumeCoupons(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespConsumeCouponModel>>(consumeListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespConsumeCouponModel> models) {
                            consumeListView.showConsumeList(models);
                        }
                    });
        }
    }
}
