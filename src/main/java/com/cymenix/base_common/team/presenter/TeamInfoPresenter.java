/*
 * Backs a TeamInfoView with two separate loads through ApiService, each taking FormData:
 * loadTeamInfo fetches a TeamInfoModel2 and loadTeamZhuoYue fetches a TeamInfoZhuoYueModel. Both
 * check the view, call showLoading, subscribe on the IO scheduler and observe on the main thread.
 * Both hand the presenter's disposables to BaseObserver. Nothing ties the two together, so either
 * result may arrive first.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamInfoModel2;
import com.cymenix.base_common.model.team.TeamInfoZhuoYueModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TeamInfoPresenter extends BasePresenter {

    private ApiService api;

    @Inject public TeamInfoPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取团队信息 */
    public void loadTeamInfo(FormData data){
        // With no view attached, there is no loading state and no request.
        if (view.get() == null) return;
        TeamInfoView view = (TeamInfoView) this.view.get();
        showLoading();
        api.getTeamInfo2(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeamInfoModel2>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(TeamInfoModel2 model) {
                        view.showTeamInfo(model);
                    }
                });
    }

    /** 获取团队卓越信息 */
    public void loadTeamZhuoYue(FormData data){
        if (view.get() == null) return;
        // The view is fetched fresh on each call, so this load talks to the view attached now, and
        // onSuccess keeps that reference.
        TeamInfoView view = (TeamInfoView) this.view.get();
        showLoading();
        api.getTeamZhuoYue(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeamInfoZhuoYueModel>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(TeamInfoZhuoYueModel model) {
                        view.showTeamZhuoYue(model);
                    }
                });
    }

}
