/*
 * Makes one request: it sends FormData to getTuanDuiJiJu through the injected ApiService and shows
 * the single RespTuanDuiJiJuModel reply on a TeamDetailView. The call runs on an IO thread and the
 * callback runs on the Android main thread. The view reference, loading flag and disposables are
 * inherited from BasePresenter.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TeamDetailPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public TeamDetailPresenter(ApiService service) {
        this.service = service;
    }

    public void loadTeamDetail(FormData formData) {
        // With no attached view, no request is sent and no loading indicator is shown.
        if (view.get() != null) {
            TeamDetailView currView = (TeamDetailView) view.get();
            showLoading();
            service.getTuanDuiJiJu(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespTuanDuiJiJuModel>(currView, disposables, isLoadingEnabled()) {
                        // Delivers to the view captured before the request started, not to a fresh
                        // view.get().
                        @Override
                        public void onSuccess(RespTuanDuiJiJuModel respData) {
                            //noinspection ConstantConditions
                            currView.showTeamDetail(respData);
                        }
                    });
        }
    }

}
