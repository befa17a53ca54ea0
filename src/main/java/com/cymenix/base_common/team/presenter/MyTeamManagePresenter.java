/*
 * Requests a page of my-team management items from ApiService and shows it on the attached
 * MyTeamManageView. The subscription runs on the IO scheduler and the page is observed on the
 * Android main thread, so the view may update its UI directly.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyTeamManagePresenter extends BasePresenter {

    private ApiService api;

    @Inject public MyTeamManagePresenter(ApiService api) {
        this.api = api;
    }

    /** 获取我的团队管理数据 */
    public void loadMyTeamManage(FormData data){
        // An empty view reference stops the method before loading or fetching.
        if (view.get() == null) return;
        // onSuccess uses this captured local; a view of another type throws ClassCastException.
        MyTeamManageView view = (MyTeamManageView) this.view.get();
        showLoading();
        api.getMyTeamManagePage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespMyTeamManageItemModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespMyTeamManageItemModel> model) {
                        view.showMyTeamManage(model);
                    }
                });
    }

}
