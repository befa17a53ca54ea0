/*
 * Presenter that loads an item list. It sends FormData to ApiService's getItemList on the IO
 * scheduler and passes the returned list of RespStarDiamondItemDetailModel to showItemList on the
 * main thread. No request is sent and no loading is shown when no view is attached.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 物件列表
 */
public class StarDiamondItemListPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public StarDiamondItemListPresenter(ApiService api) {
        this.api = api;
    }

    public void loadItemDetails(FormData formData) {
        if (view.get() != null) {
            StarDiamondItemListView itemListView = (StarDiamondItemListView) view.get();
            showLoading();
            api.getItemList(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespStarDiamondItemDetailModel>>(itemListView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(List<RespStarDiamondItemDetailModel> data) {
                            itemListView.showItemList(data);

                        }
                    });
        }
    }
}
