/*
 * Sends an order status update through updateOrderStatus and passes the String reply to
 * OrderStatusView.showOrderStatus. GoodsTeaOrderPresenter uses the same endpoint. Here the request
 * runs on the IO scheduler and the reply is observed on the main thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.goods_tea.ReqUpdateOrderStatusModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderStatusPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OrderStatusPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void updateOrderStatus(ReqUpdateOrderStatusModel statusModel) {
        // Returns without showing loading when the view reference is empty.
        if (view.get() != null) {
            // Requires the attached view to implement OrderStatusView, or the cast throws.
            final OrderStatusView statusView = (OrderStatusView) view.get();
            showLoading();
            api.updateOrderStatus(statusModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(statusView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            statusView.showOrderStatus(result);
                        }
                    });
        }
    }
}
