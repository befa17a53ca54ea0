/*
 * Fetches one TeamMemberModel for the given FormData through ApiService and shows it on the
 * attached TeamMemberView. The call is subscribed on the IO scheduler and its result observed on
 * the Android main thread.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamMemberModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TeamMemberPresenter extends BasePresenter {

    private ApiService api;

    @Inject public TeamMemberPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取团队人员信息 */
    public void loadTeamMember(FormData data){
        // Returns before showLoading when the view reference is empty.
        if (view.get() == null) return;
        // onSuccess reports to this captured local view; any other view type throws
        // ClassCastException here.
        TeamMemberView view = (TeamMemberView) this.view.get();
        showLoading();
        api.getTeamMember(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeamMemberModel>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(TeamMemberModel model) {
                        view.showTeamMember(model);
                    }
                });
    }

}
