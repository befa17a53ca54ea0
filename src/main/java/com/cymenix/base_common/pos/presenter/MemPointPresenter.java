/*
 * Queries a page of POS orders for a ReqMemPointListModel request through fetchMemPointOrders and
 * hands the CommonPage to an attached PosOrderView.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.pos.RespPosOrderModel;
import com.cymenix.base_common.model.shop.ReqMemPointListModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemPointPresenter extends BasePresenter {
    /**
     * Injected ApiService; the presenter declares no other field of its own.
     */
    private ApiService service;

    @Inject
    public MemPointPresenter(ApiService service) {
        this.service = service;
    }

    public void queryPosOrders(ReqMemPointListModel data) {
        // The view is cast to PosOrderView rather than to a view type of its own, so any screen
        // using this presenter must implement that interface. Nothing happens if no view is
        // attached.
        if (null != view.get()) {
            final PosOrderView m = (PosOrderView) view.get();
            showLoading();
            service.fetchMemPointOrders(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespPosOrderModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespPosOrderModel> respPosOrderModelCommonPage) {
                            m.showPosOrders(respPosOrderModelCommonPage);

                        }
                    });
        }
    }

}
