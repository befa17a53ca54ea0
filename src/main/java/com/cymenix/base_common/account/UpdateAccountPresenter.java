/*
 * Handles account changes for an UpdateAccountView. updatePassword submits LoginData through
 * ApiService.sendCode and shows the returned text with showMessage. updateAccount posts
 * UpdateAccountData to ApiService.updateAccount and reports the result through onAccountUpdated.
 * Each call is skipped when no view is attached; otherwise it runs on the io scheduler, is
 * observed on the main thread and shares the presenter's disposables and loading flag.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.UpdateAccountData;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpdateAccountPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public UpdateAccountPresenter(ApiService apiService) {
        this.api = apiService;

    }

    /**
     * This method calls sendCode, the same endpoint VerifyCodePresenter.sendCode uses, rather than
     * a password-specific one. The server string is shown as a message.
     */
    public void updatePassword(LoginData loginData) {
        if (view.get() != null) {
            UpdateAccountView updateAccountView = (UpdateAccountView) view.get();
            showLoading();
            api.sendCode(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(updateAccountView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            updateAccountView.showMessage(string);
                        }
                    });
        }
    }

    public void updateAccount(UpdateAccountData updateAccountData) {
        if (view.get() != null) {
            UpdateAccountView updateAccountView = (UpdateAccountView) view.get();
            showLoading();
            api.updateAccount(updateAccountData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(updateAccountView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String string) {
                            updateAccountView.onAccountUpdated(string);
                        }
                    });
        }
    }
}
