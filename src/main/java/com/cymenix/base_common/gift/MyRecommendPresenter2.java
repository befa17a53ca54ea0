/*
 * Loads recommend data for a RecommendListView. loadMyRecommend checks that a view is attached,
 * casts it, shows loading and calls ApiService.getMyRecommend with the request model. The call
 * runs on the io scheduler, and the RespMyRecommendModel is handed to showRecommendList on the
 * main thread.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.gift.ReqMyRecommendModel;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyRecommendPresenter2 extends BasePresenter {
    private ApiService api;

    @Inject
    public MyRecommendPresenter2(ApiService apiService) {
        this.api = apiService;

    }

    public void loadMyRecommend(ReqMyRecommendModel reqMyRecommendModel) {
        // When no view is attached, the request is skipped. The cast expects the attached view to
        // implement RecommendListView, which is used without an import and so resolves from this
        // package.
        if (view.get() != null) {
            RecommendListView recommendListView = (RecommendListView) view.get();
            showLoading();
            api.getMyRecommend(reqMyRecommendModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespMyRecommendModel>(recommendListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespMyRecommendModel respMyRecommendModel) {
                            recommendListView.showRecommendList(respMyRecommendModel);
                        }
                    });
        }
    }
}
