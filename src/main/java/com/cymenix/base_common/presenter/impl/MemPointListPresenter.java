/*
 * A presenter that loads one page of member-point items through ApiService and passes the
 * CommonPage result to MemPointListView. The request runs on the io scheduler and delivers on the
 * main thread. The subscription is tracked in the inherited disposables.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.shop.ReqMemPointListModel;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemPointListPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MemPointListPresenter(ApiService api) {
        this.api = api;
    }

    public void loadMemPointItems(ReqMemPointListModel reqMemPointListModel) {
        // With no attached view the call is a no-op, with no loading state and no request.
        if (view.get() == null) return;
        MemPointListView memPointListView = (MemPointListView) view.get();

        showLoading();
        // The paging parameters live entirely in reqMemPointListModel. This presenter keeps no
        // page counter, so the caller must advance pages itself.
        api.getMemPointList(reqMemPointListModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespMemPointItemModel>>(memPointListView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespMemPointItemModel> respMemPointItemModelCommonPage) {
                        // The whole page object is passed through unchanged, and error cases never
                        // reach here because BaseObserver handles them.
                        memPointListView.showMemPointItems(respMemPointItemModelCommonPage);
                    }
                });

    }
}
