/*
 * Drives a LoginView through two independent requests: login exchanges LoginData for a token
 * string, and submitForm posts FormData for a CommonResult. Both follow the same sequence. They
 * bail out when no view is attached, call showLoading, and run the ApiService call on the IO
 * scheduler. The result is then delivered on the Android main thread through a BaseObserver
 * sharing this presenter's disposables and loading flag.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public LoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取登录token
     */
    public void login(LoginData loginData) {
        // The guard comes before showLoading, so with no view attached the presenter neither shows
        // loading nor sends the request.
        if (view.get() == null) return;
        LoginView loginView = (LoginView) view.get();
        showLoading();
        apiService.getToken(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(loginView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String token) {
                        loginView.showToken(token);
                    }
                });
    }

    /**
     * Submits the form and forwards the returned CommonResult to showResult, using the same guard
     * and threading as login.
     */
    public void submitForm(FormData formData) {
        if (view.get() == null) return;
        LoginView loginView = (LoginView) view.get();
        showLoading();
        apiService.submitForm(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(loginView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult result) {
                        loginView.showResult(result);
                    }
                });
    }
}
