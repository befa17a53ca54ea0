/*
 * Handles actions on goods-tea orders: fetching orders, cancelling, changing the order address,
 * updating status and building an Alipay order. Each of the five methods follows one pattern:
 * return early if the view is gone, cast the view to GoodsTeaOrderView, show loading, run the
 * ApiService call on the IO scheduler, observe on the main thread, and report the result through
 * one dedicated view callback. The calls are independent, so the view gets no refreshed order list
 * after a cancel or status change unless it requests one.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.goods_tea.ReqBuildGoodsTeaOrderAlipayModel;
import com.cymenix.base_common.model.goods_tea.ReqChangeGoodsTeaOrderAddressModel;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaCancelOrderModel;
import com.cymenix.base_common.model.goods_tea.ReqTeaOrderModel;
import com.cymenix.base_common.model.goods_tea.ReqUpdateOrderStatusModel;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GoodsTeaOrderPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public GoodsTeaOrderPresenter(ApiService api) {
        super();
        this.api = api;
    }

    /**
     * Returns the order list for the query in ReqTeaOrderModel to showTeaOrders.
     */
    public void getTeaOrders(ReqTeaOrderModel orderModel) {
        if (view.get() != null) {
            final GoodsTeaOrderView orderView = (GoodsTeaOrderView) view.get();
            // Called before subscribing, so loading is shown before any response can arrive.
            showLoading();
            api.getTeaOrders(orderModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespTeaOrderModel>>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespTeaOrderModel> orders) {
                            orderView.showTeaOrders(orders);
                        }
                    });
        }
    }

    /**
     * Cancels through cancelGoodsTeaOrder and passes the String reply unchanged to
     * showCancelResult.
     */
    public void cancelOrder(ReqGoodsTeaCancelOrderModel cancelOrderModel) {
        if (view.get() != null) {
            // Read once, so the anonymous observer keeps calling this instance rather than a fresh
            // view.get().
            final GoodsTeaOrderView orderView = (GoodsTeaOrderView) view.get();
            showLoading();
            api.cancelGoodsTeaOrder(cancelOrderModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            orderView.showCancelResult(result);
                        }
                    });
        }
    }

    /**
     * Reports a String result to showAddressChangeResult. OrderAddressPresenter sends the same
     * request model to getChangedTeaOrder instead and gets a RespTeaOrderModel back.
     */
    public void changeOrderAddress(ReqChangeGoodsTeaOrderAddressModel changeGoodsTeaOrderAddressModel) {
        if (view.get() != null) {
            final GoodsTeaOrderView orderView = (GoodsTeaOrderView) view.get();
            showLoading();
            api.changeGoodsTeaOrderAddress(changeGoodsTeaOrderAddressModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            orderView.showAddressChangeResult(result);
                        }
                    });
        }
    }

    /**
     * Shares the updateOrderStatus endpoint with OrderStatusPresenter; the result goes to
     * showOrderStatusUpdate rather than showOrderStatus.
     */
    public void updateOrderStatus(ReqUpdateOrderStatusModel updateOrderStatusModel) {
        if (view.get() != null) {
            final GoodsTeaOrderView orderView = (GoodsTeaOrderView) view.get();
            showLoading();
            api.updateOrderStatus(updateOrderStatusModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String result) {
                            orderView.showOrderStatusUpdate(result);
                        }
                    });
        }
    }

    /**
     * Makes the same buildGoodsTeaOrderAlipay call as GoodsTeaCheckoutPresenter, but delivers the
     * result to this view's showAlipayOrder.
     */
    public void buildAlipayOrder(ReqBuildGoodsTeaOrderAlipayModel buildAlipayModel) {
        if (view.get() != null) {
            final GoodsTeaOrderView orderView = (GoodsTeaOrderView) view.get();
            showLoading();
            api.buildGoodsTeaOrderAlipay(buildAlipayModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AliPayOrderModel>(orderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(AliPayOrderModel orderModel) {
                            orderView.showAlipayOrder(orderModel);
                        }
                    });
        }
    }
}
