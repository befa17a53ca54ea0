/*
 * Loads a UserModel for a UserInfoView. LoginData goes to ApiService.getUserInfo on the IO
 * scheduler, and the model reaches showUser on the Android main thread via a BaseObserver bound to
 * the shared disposables.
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
public class UserInfoPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public UserInfoPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(LoginData loginData) {
        // The view is read once; a null result ends the call before showLoading, so no request is
        // sent.
        UserInfoView userInfoView = (UserInfoView) view.get();
        if (userInfoView == null) return;

        showLoading();
        apiService.getUserInfo(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserModel>(userInfoView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(UserModel userInfo) {
                        userInfoView.showUser(userInfo);
                    }
                });
    }
}
