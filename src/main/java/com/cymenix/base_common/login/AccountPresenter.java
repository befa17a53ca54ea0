/*
 * Presenter for an AccountView. Each public method reads the attached view and returns early if
 * none is there, then calls showLoading and issues one ApiService request on the IO scheduler. The
 * result is observed on the Android main thread and passed to one AccountView callback. The
 * passing goes through a BaseObserver that also receives the view, the shared disposables and the
 * current isLoadingEnabled value. The methods share no state beyond the view reference and
 * disposables. Calling several at once runs several requests side by side, with no ordering
 * between their callbacks.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.UserModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AccountPresenter extends BasePresenter {

    /**
     * Set once by the injected constructor; every fetch method builds its request from it.
     */
    private ApiService apiService;

    @Inject
    public AccountPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchCode(LoginData loginData) {
        // The view is read once into a local so the success callback below targets that same
        // instance. If nothing is attached, the method returns before showLoading or any request.
        AccountView accountView = (AccountView) view.get();
        if (accountView == null) return;
        showLoading();
        // Network work runs on the IO scheduler, while observeOn moves the result to the Android
        // main thread, where the view callbacks are invoked.
        apiService.getCode(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(accountView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String code) {
                        accountView.showCode(code);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void fetchUser(LoginData loginData) {
        // Unlike fetchCode, this checks view.get() and then reads it again for the cast; these are
        // two separate get() calls.
        if (view.get() == null) return;
        AccountView userInfoView = (AccountView) view.get();
        showLoading();
        apiService.getUserInfo(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserModel>(userInfoView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(UserModel userInfo) {
                        // The callback is bound to the local captured above, not to whatever view
                        // is attached when the response arrives.
                        userInfoView.showUserInfo(userInfo);
                    }
                });
    }


    public void fetchState(LoginData loginData) {
        AccountView stateView = (AccountView) view.get();
        if (stateView == null) return;
        showLoading();
        apiService.getState(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(stateView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String state) {
                        stateView.showState(state);
                    }
                });
    }

    public void fetchFlag(LoginData loginData) {
        AccountView flagView = (AccountView) view.get();
        if (flagView == null) return;
        showLoading();
        apiService.getToken(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(flagView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String phone) {
                        flagView.showPhone(phone);
                    }
                });
    }

    public void fetchRemark(LoginData loginData) {
        AccountView remarkView = (AccountView) view.get();
        if (remarkView == null) return;
        showLoading();
        apiService.getRemark(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(remarkView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String flag) {
                        remarkView.showFlag(flag);
                    }
                });
    }
}
