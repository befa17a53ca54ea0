/*
 * Loads the account summary and performs login through ApiService, showing each result on an
 * AccountSummaryView. Both methods share one flow: check for an attached view, call showLoading,
 * run the request on the I/O scheduler and hand the result to the view on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AccountSummaryPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public AccountSummaryPresenter(ApiService api) {
        this.api = api;
    }

    public void loadAccountSummary(FormData queryData) {
        // With no view attached, no loading is shown and no request is sent; an attached view must
        // implement AccountSummaryView or the cast throws.
        if (view.get() != null) {
            final AccountSummaryView v = (AccountSummaryView) view.get();
            showLoading();
            api.getAccountSummary(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespZhangHuZongLanTixianModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespZhangHuZongLanTixianModel respZhangHuZongLanTixianModel) {
                            v.showSummary(respZhangHuZongLanTixianModel);
                        }
                    });
        }
    }

    /**
     * Calls the same api.login as AccountPresenter.login but reports the result through
     * AccountSummaryView.showLogin.
     */
    public void login(FormData loginFormData) {
        if (view.get() != null) {
            final AccountSummaryView v = (AccountSummaryView) view.get();
            showLoading();
            api.login(loginFormData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            v.showLogin(loginResult);
                        }
                    });
        }
    }
}
