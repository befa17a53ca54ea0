/*
 * Drives a checkout flow with three independent requests: an address list for a FormData,
 * inserting a goods-tea order, and building an Alipay order. Each request is answered through one
 * method of GoodsTeaCheckoutView. Every method checks the view, shows loading, runs the ApiService
 * call on the IO scheduler, observes on the main thread, and subscribes a BaseObserver that shares
 * the inherited disposables and loading flag. The code imposes no order between the calls, so a
 * caller that needs the inserted order before building the Alipay order must wait for
 * showInsertOrder itself.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.goods_tea.ReqBuildGoodsTeaOrderAlipayModel;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GoodsTeaCheckoutPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public GoodsTeaCheckoutPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getAddresses(FormData addressFd) {
        // The whole request is skipped when the view reference is empty.
        if (view.get() != null) {
            final GoodsTeaCheckoutView checkoutView = (GoodsTeaCheckoutView) view.get();
            showLoading();
            api.getMyAddresses(addressFd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespMyAddressModel>>(checkoutView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespMyAddressModel> models) {
                            checkoutView.showAddresses(models);
                        }
                    });
        }
    }

    /**
     * Sends the order request and returns the insert result to showInsertOrder. Calling it twice
     * sends two requests, because nothing here guards against repeats.
     */
    public void insertOrder(ReqGoodsTeaInserOrderModel checkoutModel) {
        if (view.get() != null) {
            final GoodsTeaCheckoutView checkoutView = (GoodsTeaCheckoutView) view.get();
            showLoading();
            api.insertGoodsTeaOrder(checkoutModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGoodsTeaInserOrderModel>(checkoutView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGoodsTeaInserOrderModel result) {
                            checkoutView.showInsertOrder(result);
                        }
                    });
        }
    }

    /**
     * Uses the same buildGoodsTeaOrderAlipay endpoint as GoodsTeaOrderPresenter, but reports to
     * showAlipayOrder on the checkout view.
     */
    public void buildAlipayOrder(ReqBuildGoodsTeaOrderAlipayModel buildAlipayModel) {
        if (view.get() != null) {
            final GoodsTeaCheckoutView checkoutView = (GoodsTeaCheckoutView) view.get();
            showLoading();
            api.buildGoodsTeaOrderAlipay(buildAlipayModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AliPayOrderModel>(checkoutView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(AliPayOrderModel orderModel) {
                            checkoutView.showAlipayOrder(orderModel);
                        }
                    });
        }
    }
}
