/*
 * Sends login credentials for a LoginView screen. login checks for an attached view, shows loading
 * and calls ApiService.login. It subscribes on the io scheduler and observes on the main thread,
 * so onLoginSuccess receives the LoginResult on the UI thread.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ActivityScope is a scope annotation for the injector. LoginPresenterFactory.get() itself does
 * not cache and returns a new presenter on each call.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public LoginPresenter(ApiService apiService) {
        this.api = apiService;

    }

    public void login(LoginData loginData) {
        if (view.get() != null) {
            LoginView loginView = (LoginView) view.get();
            showLoading();

            api.login(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult result) {
                            loginView.onLoginSuccess(result);
                        }
                    });
        }
    }
}
