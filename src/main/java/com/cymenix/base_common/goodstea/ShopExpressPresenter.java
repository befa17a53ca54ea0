/*
 * Loads a list of RespShopExpressDetailModel and gives it to ShopExpressView.showExpressDetails.
 * The request model is ReqGoodsTeaCancelOrderModel, the same type GoodsTeaOrderPresenter uses to
 * cancel an order. The call runs on the IO scheduler and delivers its result on the main thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaCancelOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShopExpressPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public ShopExpressPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void getExpressDetails(ReqGoodsTeaCancelOrderModel expressModel) {
        // If the view is gone, nothing is shown and no request is made.
        if (view.get() != null) {
            // The attached view must implement ShopExpressView, or this cast throws.
            final ShopExpressView expressView = (ShopExpressView) view.get();
            showLoading();
            api.getShopExpressDetails(expressModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespShopExpressDetailModel>>(expressView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespShopExpressDetailModel> models) {
                            expressView.showExpressDetails(models);
                        }
                    });
        }
    }
}
