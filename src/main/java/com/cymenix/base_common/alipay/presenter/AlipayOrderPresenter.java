/*
 * Fetches one page of Alipay order items for a PageData query and passes the resulting CommonPage
 * to an attached AlipayOrderView.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AlipayOrderPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public AlipayOrderPresenter(ApiService service) {
        this.service = service;
    }

    public void loadOrderItems(PageData data) {
        // Nothing is requested when view.get() returns null. The view is cast to AlipayOrderView,
        // so the attached view must implement that interface or the cast throws
        // ClassCastException.
        if (null != view.get()) {
            final AlipayOrderView m = (AlipayOrderView) view.get();
            showLoading();
            // The fetch runs on an IO thread, and showOrderItems is called on the main thread.
            service.fetchOrderItems(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespPosAlipayOrderItemModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespPosAlipayOrderItemModel> data) {
                            m.showOrderItems(data);
                        }
                    });
        }
    }

}
