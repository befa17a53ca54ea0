/*
 * Drives a PasswordView with two independent requests. verifyPassword sends the LoginData through
 * ApiService.sendCode and shows the returned string with showMessage. changePassword sends it
 * through ApiService.changePassword and passes the result to onPasswordReset. Both run the call on
 * the io scheduler, deliver on the main thread and hand the presenter's shared disposables to
 * BaseObserver; neither needs the other to run first.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PasswordPresenter(ApiService apiService) {
        this.api = apiService;

    }

    /**
     * This method calls sendCode rather than a password-specific endpoint, and the server's string
     * response goes to showMessage.
     */
    public void verifyPassword(LoginData loginData) {
        if (view.get() != null) {
            PasswordView passwordView = (PasswordView) view.get();
            showLoading();
            api.sendCode(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(passwordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            passwordView.showMessage(string);
                        }
                    });
        }
    }

    public void changePassword(LoginData loginData) {
        if (view.get() != null) {
            PasswordView passwordView = (PasswordView) view.get();
            showLoading();
            api.changePassword(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(passwordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            passwordView.onPasswordReset(string);
                        }
                    });
        }
    }
}
