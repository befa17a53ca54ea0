/*
 * Fetches a token for a TokenView. LoginData goes to ApiService.getToken on the IO scheduler, and
 * the resulting string is delivered to showAuthToken on the Android main thread.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TokenPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public TokenPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取token
     */
    public void fetchToken(LoginData loginData) {
        // Reading the view once and checking the local avoids a second get(). With no view
        // attached, neither showLoading nor the request runs.
        TokenView tokenView = (TokenView) view.get();
        if (tokenView == null) return;
        showLoading();
        apiService.getToken(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(tokenView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String token) {
                        tokenView.showAuthToken(token);
                    }
                });
    }
}
