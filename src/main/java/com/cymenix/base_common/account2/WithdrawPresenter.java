/*
 * Presenter for a withdraw screen with four requests: summary, login, withdraw submission and card
 * binding. Each request's successful reply goes to its own WithdrawView method. Every method keeps
 * the same order: check that a view is attached, showLoading, subscribe on the IO scheduler, then
 * observe on the main thread. Each BaseObserver gets the view, the inherited disposables and the
 * loading flag. Only onSuccess is overridden here, and a call does nothing while no view is
 * attached.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 提现
 */
public class WithdrawPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public WithdrawPresenter(ApiService api) {
        this.api = api;
    }

    public void loadSummary(FormData formData) {
        if (view.get() != null) {
            // A bare view would refer to the local being declared, so the presenter's field is
            // reached through the qualified this.
            WithdrawView view = (WithdrawView) WithdrawPresenter.this.view.get();
            showLoading();
            // This uses the same endpoint and result model as AccountPresenter.loadSummary, but
            // reports to WithdrawView.
            api.loadSummary(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespZhangHuZongLanTixianModel>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespZhangHuZongLanTixianModel s) {
                            view.showSummary(s);
                        }
                    });
        }
    }

    /**
     * This method takes LoginData instead of FormData. Its reply string is passed to showStatus.
     */
    public void submitLogin(LoginData loginData) {
        if (view.get() != null) {
            WithdrawView view = (WithdrawView) WithdrawPresenter.this.view.get();
            showLoading();
            api.login(loginData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            view.showStatus(s);
                        }
                    });
        }
    }

    public void submitWithdraw(FormData formData) {
        if (view.get() != null) {
            WithdrawView view = (WithdrawView) WithdrawPresenter.this.view.get();
            showLoading();
            api.submitWithdraw(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            // A successful submitWithdraw reply is passed to showError6 unchanged.
                            view.showError6(s);
                        }
                    });
        }
    }
    public void bindCard(FormData formData) {
        if (view.get() != null) {
            WithdrawView view = (WithdrawView) WithdrawPresenter.this.view.get();
            showLoading();
            // The reply string is handed to showBindResult, so the view decides how to present it.
            api.bindCard(formData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            view.showBindResult(s);
                        }
                    });
        }
    }
}
