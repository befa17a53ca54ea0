/*
 * Fetches the address list and submits a gift exchange through the injected ApiService, and
 * delivers each result to the attached AddressView. Both methods follow the same order: check that
 * a view is attached, show the loading indicator, run the request on the io scheduler, then hand
 * the value to the view on the Android main thread. The view, disposables and isLoadingEnabled()
 * come from BasePresenter and are shared by both calls.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.gift.ReqGiftExchangeNowModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AddressPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public AddressPresenter(ApiService service) {
        this.service = service;
    }

    public void loadAddressList(FormData data) {
        // With no attached view the method does nothing: no loading indicator is shown and no
        // request is sent.
        if (view.get() != null) {
            // The attached view must implement AddressView, or this cast throws
            // ClassCastException.
            AddressView mView = (AddressView) view.get();
            showLoading();
            // Observing on the main thread lets showAddressList update the UI directly.
            service.getMyAddressList(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespMyAddressModel>>(mView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespMyAddressModel> value) {
                            mView.showAddressList(value);
                        }
                    });
        }
    }

    public void exchangeGift(ReqGiftExchangeNowModel data) {
        if (view.get() != null) {
            AddressView mView = (AddressView) view.get();
            showLoading();
            service.giftExchangeNow(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(mView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String value) {
                            // The exchange result reaches the view only through this success
                            // callback, and failures are left to BaseObserver.
                            mView.showExchangeResult(value);
                        }
                    });
        }
    }
}
