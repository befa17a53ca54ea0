/*
 * Loads a single TeamInfoModel through ApiService's getTeamInfo and shows it on the attached
 * TeamInfoModelView, with the request subscribed on the IO scheduler and observed on the Android
 * main thread.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TeamInfoModelPresenter extends BasePresenter {

    private ApiService api;

    @Inject public TeamInfoModelPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取团队信息 */
    public void loadTeamInfoModel(FormData data){
        // Returns early when no view is attached, skipping both showLoading and the request.
        if (view.get() == null) return;
        // The callback holds onto this cast local; a mismatched view type fails here with
        // ClassCastException.
        TeamInfoModelView view = (TeamInfoModelView) this.view.get();
        showLoading();
        api.getTeamInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeamInfoModel>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(TeamInfoModel model) {
                        view.showTeamInfoModel(model);
                    }
                });
    }

}
