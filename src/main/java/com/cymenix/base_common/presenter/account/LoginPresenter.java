/*
 * Sends a form login for the attached LoginView and passes the LoginResult back to it.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public LoginPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Does nothing when no view is attached. Otherwise it shows loading, runs loginWithForm on the
     * IO scheduler and delivers the result on the main thread to showLoginResult.
     */
    public void login(FormData formData) {
        if (view.get() != null) {
            // The view must implement LoginView, or this cast throws ClassCastException.
            LoginView loginView = (LoginView) view.get();
            showLoading();
            service.loginWithForm(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LoginResult>(loginView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(LoginResult result) {
                    loginView.showLoginResult(result);
                }
            });
        }
    }
}
