/*
 * Lists points orders a page at a time and changes an order's delivery address, both through the
 * injected ApiService, and reports each result to the attached PointsOrderView. Each method checks
 * for an attached view, shows loading, runs its request on the io scheduler and delivers the value
 * on the Android main thread. The address change goes through changeGoodsTeaOrderAddress with a
 * ReqChangeGoodsTeaOrderAddressModel, so it uses the same endpoint and request type as that order
 * flow.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.goods_tea.ReqChangeGoodsTeaOrderAddressModel;
import com.cymenix.base_common.model.points.RespPointsOrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PointsOrderPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public PointsOrderPresenter(ApiService service) {
        this.service = service;
    }

    public void loadPointsOrders(FormData data) {
        // With no attached view, neither the loading indicator nor the request happens.
        if (view.get() != null) {
            // ClassCastException follows if the attached view is not a PointsOrderView.
            PointsOrderView pointsOrderView = (PointsOrderView) view.get();
            showLoading();
            // The result arrives wrapped in CommonPage, so the view receives the page wrapper and
            // not a bare list.
            service.getPointsOrders(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespPointsOrderModel>>(pointsOrderView,
                                                                                  disposables,
                                                                                  isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespPointsOrderModel> value) {
                            pointsOrderView.showPointsOrders(value);
                        }
                    });
        }
    }

    /**
     * This call loads nothing new; the view only gets the server's string reply and must reload
     * the orders itself if it needs to.
     */
    public void changeOrderAddress(ReqChangeGoodsTeaOrderAddressModel data) {
        if (view.get() != null) {
            PointsOrderView pointsOrderView = (PointsOrderView) view.get();
            showLoading();
            service.changeGoodsTeaOrderAddress(data).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(pointsOrderView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String value) {
                            pointsOrderView.showOrderAddressChanged(value);
                        }
                    });
        }
    }
}
