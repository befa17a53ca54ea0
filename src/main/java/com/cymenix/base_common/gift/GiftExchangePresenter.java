/*
 * Submits a gift exchange form through ApiService.getGiftExchange and passes the returned
 * RespGiftExchangeModel to the attached GiftExchangeView. The request runs on the io scheduler,
 * and the result arrives on the Android main thread so the view can update the UI directly.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GiftExchangePresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public GiftExchangePresenter(ApiService service) {
        this.service = service;
    }

    public void submitGiftExchange(FormData data) {
        // If no view is attached the call does nothing at all, with no loading indicator and no
        // request.
        if (view.get() != null) {
            // The attached view must be a GiftExchangeView, or this cast throws
            // ClassCastException.
            GiftExchangeView mView = (GiftExchangeView) view.get();
            showLoading();
            service.getGiftExchange(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGiftExchangeModel>(mView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGiftExchangeModel value) {
                            mView.showGiftExchange(value);
                        }
                    });
        }
    }
}
