/*
 * Fetches two lists from the server, order statuses and order types, each from a FormData request,
 * and passes them to a screen implementing OrderFilterView. Both methods share one path: return if
 * no view is attached, show loading, run the ApiService call on RxJava's IO scheduler, and call
 * the view on the Android main thread. The two calls are independent, so both can be in flight at
 * once and finish in either order.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespOrderStatusModel;
import com.cymenix.base_common.model.jiju_model.RespOrderTypeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OrderFilterPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OrderFilterPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void loadOrderStatuses(FormData data) {
        // Without an attached view nothing is requested.
        if (view.get() == null) {
            return;
        }
        OrderFilterView orderFilterView = (OrderFilterView) view.get();
        showLoading();
        api.getOrderStatuses(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespOrderStatusModel>>(orderFilterView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespOrderStatusModel> result) {
                        orderFilterView.showOrderStatuses(result);
                    }
                });
    }

    public void loadOrderTypes(FormData data) {
        if (view.get() == null) {
            return;
        }
        OrderFilterView orderFilterView = (OrderFilterView) view.get();
        showLoading();
        api.getOrderTypes(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespOrderTypeModel>>(orderFilterView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespOrderTypeModel> result) {
                        orderFilterView.showOrderTypes(result);
                    }
                });
    }
}
