/*
 * Presenter that runs ApiService's login and register calls and hands each resulting string to the
 * attached NoticeView. Each method checks for a view, shows loading, subscribes on the IO
 * scheduler, observes on the Android main thread, and gives a BaseObserver the view, the
 * presenter's disposables and its loading flag.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter2 extends BasePresenter {
    private ApiService api;

    @Inject
    public LoginPresenter2(ApiService api) {
        this.api = api;
    }

    /**
     * Nothing happens when view.get() is null; otherwise the attached view must implement
     * NoticeView, or the cast throws ClassCastException.
     */
    public void login(LoginData loginData) {
        if (view.get() != null) {
            NoticeView loginView = (NoticeView) view.get();
            showLoading();
            api.login(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            // On success, login passes the string to showError10, while register
                            // below passes its string to showNotice.
                            loginView.showError10(data);
                        }
                    });
        }
    }

    public void register(LoginData loginData) {
        if (view.get() != null) {
            NoticeView loginView = (NoticeView) view.get();
            showLoading();
            api.register(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>((loginView), disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            loginView.showNotice(data);
                        }
                    });
        }
    }

}
