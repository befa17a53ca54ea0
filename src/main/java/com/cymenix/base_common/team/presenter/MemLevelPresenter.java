/*
 * Serves a MemLevelView with two independent loads through ApiService: loadMemLevel fetches
 * member-level data for a ReqMemLevelModel, and loadMemberPage fetches a page of team members for
 * a TeamQueryData. Both follow the same steps: view check, showLoading, a request on the IO
 * scheduler, and delivery on the main thread. Both pass the presenter's disposables to
 * BaseObserver. Nothing orders the two calls, so their results can reach the view in either order.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.team.TeamQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemLevelPresenter extends BasePresenter {

    private ApiService api;

    @Inject public MemLevelPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取会员等级数据 */
    public void loadMemLevel(ReqMemLevelModel data){
        // Without an attached view the call does nothing.
        if (view.get() == null) return;
        MemLevelView view = (MemLevelView) this.view.get();
        showLoading();
        api.getMemLevel(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMemLevelModel>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespMemLevelModel model) {
                        view.showMemLevel(model);
                    }
                });
    }

    /** 获取团队人员分页数据 */
    public void loadMemberPage(TeamQueryData data){
        if (view.get() == null) return;
        // The view is cast again here rather than stored, so each load uses whatever view is
        // attached at call time.
        MemLevelView view = (MemLevelView) this.view.get();
        showLoading();
        api.getMemberPage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TeamMemberModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TeamMemberModel> model) {
                        view.showMemberPage(model);
                    }
                });
    }

}
