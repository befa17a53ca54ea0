/*
 * Loads authorization info for an AuthorizationView. The form data is sent through ApiService on
 * the IO scheduler, and the returned model is handed back to the view on the Android main thread.
 * This goes through a BaseObserver wired to the shared disposables and the loading flag.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AuthorizationPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public AuthorizationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取授权信息
     */
    public void fetchAuthorizationInfo(FormData formData) {
        // Returns before showLoading when no view is attached, so no request is made. Otherwise
        // the view is read a second time for the cast, and that local is what the success callback
        // uses.
        if (view.get() == null) return;
        AuthorizationView authorizationView = (AuthorizationView) view.get();
        showLoading();
        apiService.getAuthorizationInfo(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespAuthorizationInfoModel>(authorizationView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespAuthorizationInfoModel authorizationInfoModel) {
                        authorizationView.showAuthorizationInfo(authorizationInfoModel);
                    }
                });

    }
}
