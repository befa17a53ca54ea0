/*
 * Changes a goods-tea order's address through getChangedTeaOrder and gives the returned
 * RespTeaOrderModel to OrderAddressView.showChangedOrder. The call runs on the IO scheduler and
 * reports on the main thread, sharing the inherited disposables and loading flag with
 * BaseObserver.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.goods_tea.ReqChangeGoodsTeaOrderAddressModel;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderAddressPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OrderAddressPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void changeAddress(ReqChangeGoodsTeaOrderAddressModel orderAddressModel) {
        // No loading indicator and no request if the view reference is empty.
        if (view.get() != null) {
            final OrderAddressView addressView = (OrderAddressView) view.get();
            showLoading();
            // Unlike GoodsTeaOrderPresenter.changeOrderAddress, this endpoint returns the order
            // itself rather than a String.
            api.getChangedTeaOrder(orderAddressModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespTeaOrderModel>(addressView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespTeaOrderModel models) {
                            addressView.showChangedOrder(models);
                        }
                    });
        }
    }
}
