/*
 * A presenter that sends two member-point requests, a login and a point-detail lookup, through the
 * injected ApiService and hands each successful response to the attached MemPointInfoView. Each
 * request does its network work on the io scheduler and delivers the result on the Android main
 * thread. It registers with the disposables inherited from BasePresenter through BaseObserver.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.shop.ReqMemPointInfoModel;
import com.cymenix.base_common.model.shop.RespMemPointInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemPointInfoPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MemPointInfoPresenter(ApiService api) {
        this.api = api;
    }

    public void login(FormData registerForm) {
        // When no view is attached, the method returns before showLoading, so no loading state is
        // started and no request is sent.
        if (view.get() == null) return;
        MemPointInfoView memPointInfoView = (MemPointInfoView) view.get();

        // The loading indicator starts before subscribing, and the observer is given
        // isLoadingEnabled(), presumably so it can end that state when the request finishes.
        showLoading();
        // The observer receives the shared disposables so this subscription is tracked with the
        // presenter's others. Only onSuccess is overridden, so failures are handled entirely by
        // BaseObserver.
        api.login(registerForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(memPointInfoView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Runs on the main thread because of observeOn. It uses the view captured
                        // before the request, not a fresh view.get().
                        memPointInfoView.showLoginResult(loginResult);
                    }
                });
    }

    /**
     * 获取积分详情
     */
    public void loadMemPointInfo(ReqMemPointInfoModel reqMemPointInfoModel) {
        // Follows the same guard as login: a missing view means nothing is loaded or shown.
        if (view.get() == null) return;
        MemPointInfoView memPointInfoView = (MemPointInfoView) view.get();

        showLoading();
        api.getMemPointInfo(reqMemPointInfoModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMemPointInfoModel>(memPointInfoView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespMemPointInfoModel respMemPointInfoModel) {
                        memPointInfoView.showMemPointInfo(respMemPointInfoModel);
                    }
                });
    }
}
