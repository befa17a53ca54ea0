/*
 * Serves a VersionView with two unrelated requests: fetchVersion sends VersionData and returns a
 * VersionModel, while signIn sends LoginData and returns a LoginResult. Both guard on an attached
 * view, call showLoading, and run on the IO scheduler. Both report back on the Android main thread
 * through a BaseObserver that shares the presenter's disposables and loading flag. The two can run
 * together, and their callbacks arrive in whatever order the responses complete.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class VersionPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public VersionPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取版本信息
     */
    public void fetchVersion(VersionData versionData) {
        if (view.get() == null) return;
        VersionView versionView = (VersionView) view.get();
        showLoading();
        apiService.getVersion(versionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VersionModel>(versionView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(VersionModel version) {
                        versionView.showVersion(version);
                    }
                });
    }

    /**
     * The sign-in result goes to showLoginResult on the same view that shows version info. Nothing
     * here blocks repeated calls, so each call issues another request.
     */
    public void signIn(LoginData loginData) {
        if (view.get() == null) return;
        VersionView versionView = (VersionView) view.get();
        showLoading();
        apiService.signIn(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(versionView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        versionView.showLoginResult(loginResult);
                    }
                });
    }
}
