/*
 * Handles login requests for a screen implementing LoginView. Logging in with LoginData yields a
 * token string, one FormData request yields a LoginResult, and another FormData request yields a
 * code string. Every method guards on an attached view, calls showLoading, subscribes to the
 * ApiService call on RxJava's IO scheduler and observes on the Android main thread, so the
 * LoginView callbacks may touch the UI. Subscriptions are tracked in the disposables shared by all
 * calls of this presenter.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public LoginPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void login(LoginData loginData) {
        // A missing view ends the call before any loading indicator or request.
        if (view.get() == null) {
            return;
        }
        // Throws ClassCastException if the attached view is not a LoginView.
        LoginView loginView = (LoginView) view.get();
        showLoading();
        api.login(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(loginView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String result) {
                        // The string from api.login goes to the view as received, with no checks
                        // here.
                        loginView.showLoginToken(result);
                    }
                });
    }

    public void fetchLoginResult(FormData data) {
        if (view.get() == null) {
            return;
        }
        LoginView loginView = (LoginView) view.get();
        showLoading();
        api.getLoginResult(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(loginView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult result) {
                        loginView.showLoginResult(result);
                    }
                });
    }

    public void requestCode(FormData data) {
        if (view.get() == null) {
            return;
        }
        LoginView loginView = (LoginView) view.get();
        showLoading();
        api.getLoginCode(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(loginView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String result) {
                        loginView.showCode(result);
                    }
                });
    }
}
