/*
 * Loads one page of member info through ApiService and shows it on the attached MemInfoDjView: the
 * request runs on the IO scheduler and its page comes back on the Android main thread to a
 * BaseObserver.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemInfoDjPresenter extends BasePresenter {

    private ApiService api;

    @Inject public MemInfoDjPresenter(ApiService api) {
        this.api = api;
    }

    /** 获取会员信息分页数据 */
    public void loadMemInfoDj(FormData data){
        // When no view is attached, nothing is loaded and no request is made.
        if (view.get() == null) return;
        // This local shadows the field and is the one onSuccess calls later; a view of another
        // type throws ClassCastException here.
        MemInfoDjView view = (MemInfoDjView) this.view.get();
        showLoading();
        api.getMemInfoDjPage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespMeminfoDjModel>>(view, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespMeminfoDjModel> model) {
                        view.showMemInfoDj(model);
                    }
                });
    }

}
