/*
 * Manages the verification-code flow for a VerifyCodeView. sendCode posts LoginData to
 * ApiService.sendCode and reports through onCodeSent, and submitCode posts FormData to
 * ApiService.submitCode and reports through onCodeVerified. Both run on the io scheduler and
 * deliver on the main thread. The presenter does not enforce that sendCode comes before
 * submitCode, so any ordering is up to the caller.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VerifyCodePresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public VerifyCodePresenter(ApiService apiService) {
        this.api = apiService;

    }

    /**
     * With no view attached, no request is sent. Otherwise loading is shown before the request
     * starts, and the attached view must implement VerifyCodeView for the cast to succeed.
     */
    public void sendCode(LoginData loginData) {
        if (view.get() != null) {
            VerifyCodeView verifyCodeView = (VerifyCodeView) view.get();
            showLoading();
            api.sendCode(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(verifyCodeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            verifyCodeView.onCodeSent(string);
                        }
                    });
        }
    }

    public void submitCode(FormData formData) {
        if (view.get() != null) {
            VerifyCodeView verifyCodeView = (VerifyCodeView) view.get();
            showLoading();
            api.submitCode(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(verifyCodeView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            verifyCodeView.onCodeVerified(string);
                        }
                    });
        }
    }
}
