/*
 * A presenter for the tea-order flow that offers six requests: loading addresses, submitting an
 * order, querying order status, setting a pay password, fetching an Alipay order and checking
 * whether an order was paid. Each method returns early without a view. Otherwise it calls
 * showLoading, sends one ApiService request on the io scheduler, observes on the main thread and
 * routes the success value to the matching OrderView method. No state is kept between calls, so
 * the order of submit, pay and check is left to the caller. Responses from the separate calls are
 * not correlated here.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OrderPresenter(ApiService api) {
        this.api = api;
    }

    public void loadAddresses(FormData formData) {
        // A null view makes the call a no-op, so the caller gets no callback at all.
        if (view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // The formData contents are passed to the API untouched, and the address list, which may
        // be empty, goes straight to the view.
        api.getMyAddresses(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespMyAddressModel>>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespMyAddressModel> respMyAddressModels) {
                        orderView.showAddresses(respMyAddressModels);
                    }
                });
    }

    /**
     * 提交奶茶订单
     */
    public void submitTeaOrder(FormData formData){
        // The same FormData type carries the order fields, and the response model goes to
        // showTeaOrder for the view to act on.
        if (view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // Calling this twice sends two independent inserts, because nothing here blocks a repeat
        // submission while one is pending.
        api.insertTeaOrder(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespGoodsTeaInserOrderModel>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespGoodsTeaInserOrderModel respGoodsTeaInserOrderModel) {
                        orderView.showTeaOrder(respGoodsTeaInserOrderModel);
                    }
                });
    }

    /**
     * 查询订单状态
     */
    public void queryOrderStatus(FormData formData) {
        if(view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // The status arrives as a plain String and is forwarded without parsing, so its meaning is
        // decided by the view.
        api.queryOrderStatus(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String s) {
                        orderView.showOrderStatus(s);
                    }
                });
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(PayPasswordData payPasswordData) {
        if(view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // Only a successful response reaches showPayPasswordResult. A failed call produces no
        // OrderView callback from this method.
        api.setPayPassword(payPasswordData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String s) {
                        orderView.showPayPasswordResult(s);
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public void payOrder(ReqGoodsTeaInserOrderModel reqGoodsTeaInserOrderModel){
        if(view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // The Alipay order comes back as AliPayOrderModel and is only handed to showAliPayOrder.
        // Starting the actual payment is up to the view.
        api.getAliPayOrder(reqGoodsTeaInserOrderModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliPayOrderModel>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(AliPayOrderModel aliPayOrderModel) {
                        orderView.showAliPayOrder(aliPayOrderModel);
                    }
                });
    }

    /**
     * 校验订单是否支付成功
     */
    public void checkOrder(ReqGoodsTeaInserOrderModel reqGoodsTeaInserOrderModel) {
        if(view.get() == null) return;
        OrderView orderView = (OrderView) view.get();

        showLoading();
        // Takes the same request model type as payOrder, so the caller can reuse it to check
        // payment. The String result is forwarded to showPayResult unchanged.
        api.checkOrderPaid(reqGoodsTeaInserOrderModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(orderView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String s) {
                        orderView.showPayResult(s);
                    }
                });
    }
}
