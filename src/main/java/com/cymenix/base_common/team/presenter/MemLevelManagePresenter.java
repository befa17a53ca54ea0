/*
 * Fetches one page of member-level management items through ApiService and passes it to the
 * attached MemLevelManageView. The network call is subscribed on the IO scheduler and the result
 * is observed on the Android main thread.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemLevelManagePresenter extends BasePresenter {

    private ApiService api;

    @Inject public MemLevelManagePresenter(ApiService api) {
        this.api = api;
    }

    /** 获取会员等级管理分页数据 */
    public void loadMemLevelManage(FormData data){
        // Returns before showLoading when the view reference is empty, so no request starts.
        if (view.get() == null) return;
        MemLevelManageView view = (MemLevelManageView) this.view.get();
        showLoading();
        // The page goes to the captured local view when BaseObserver's onSuccess fires, not to a
        // fresh read of the field.
        api.getMemLevelManagePage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespMemLevelManageItemModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespMemLevelManageItemModel> model) {
                        view.showMemLevelManage(model);
                    }
                });
    }

}
