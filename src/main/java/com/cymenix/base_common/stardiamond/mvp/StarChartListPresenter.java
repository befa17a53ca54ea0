/*
 * Presenter that loads the star-chart diamond product list. It checks that a StarChartListView is
 * attached, shows loading, requests the list through ApiService on the IO scheduler, and delivers
 * the response to showStarChartList on the main thread.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.stardiamond.ReqStarChartListModel;
import com.cymenix.base_common.model.stardiamond.RespStarChartListModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 星图钻石商品列表presenter
 */
public class StarChartListPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public StarChartListPresenter(ApiService apiService) {
        api = apiService;
    }

    public void loadStarChartList(ReqStarChartListModel req) {
        // With no attached view, no request is sent and no loading indicator is shown.
        if (view.get() != null) {
            StarChartListView listView = (StarChartListView) view.get();
            showLoading();
            api.getStarChartList(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespStarChartListModel>(listView, disposables, isLoadingEnabled()) {
                        @Override

                        public void onSuccess(RespStarChartListModel data) {
                            listView.showStarChartList(data);

                        }
                    });
        }
    }
}
