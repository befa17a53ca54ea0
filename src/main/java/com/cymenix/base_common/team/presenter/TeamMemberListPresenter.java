/*
 * Drives a TeamMemberListView through three independent ApiService loads: a list of member levels
 * from a ReqMemLevelModel, and either a paged or a full list of team members from a
 * TeamQueryData2. Each load checks the view, calls showLoading, subscribes on the IO scheduler,
 * observes on the Android main thread and hands its result to the matching show method. The loads
 * pass the same disposables and loading flag to BaseObserver, but nothing orders them, so results
 * reach the view in the order they complete.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.team.TeamQueryData2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TeamMemberListPresenter extends BasePresenter {

    private ApiService api;

    @Inject public TeamMemberListPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取会员等级列表 */
    public void loadMemLevels(ReqMemLevelModel data){
        // Without an attached view nothing is loaded.
        if (view.get() == null) return;
        // A view of another type throws ClassCastException on this cast.
        TeamMemberListView view = (TeamMemberListView) this.view.get();
        showLoading();
        api.getMemberLevels(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespMemLevelModel.MemberLevel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespMemLevelModel.MemberLevel> list) {
                        view.showMemLevels(list);
                    }
                });
    }

    /** 获取团队人员分页列表 */
    public void loadTeamMemberPage(TeamQueryData2 data){
        if (view.get() == null) return;
        TeamMemberListView view = (TeamMemberListView) this.view.get();
        showLoading();
        // This takes the same query type as loadTeamMembers, but this endpoint answers with a
        // CommonPage instead of a plain list.
        api.getTeamMemberPage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TeamMemberModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TeamMemberModel> model) {
                        view.showTeamMemberPage(model);
                    }
                });
    }

    /** 获取团队人员列表 */
    public void loadTeamMembers(TeamQueryData2 data){
        if (view.get() == null) return;
        TeamMemberListView view = (TeamMemberListView) this.view.get();
        showLoading();
        // This is the unpaged variant: the whole member list arrives as a List and goes to
        // showTeamMembers.
        api.getTeamMembers(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TeamMemberModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<TeamMemberModel> list) {
                        view.showTeamMembers(list);
                    }
                });
    }

}
