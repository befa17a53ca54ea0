/*
 * Feeds a StatusView from two string requests on ApiService: fetchTag calls getState and passes
 * the result to showTag, and fetchStatus calls getRemark and passes it to showRemark. Each method
 * reads the view once, returns if none is attached, and calls showLoading. It then runs the
 * request on the IO scheduler and observes it on the Android main thread, through a BaseObserver
 * tied to the shared disposables.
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
public class StatusPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public StatusPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchTag(LoginData loginData) {
        // Captured as a local so the callback reaches this instance even if the presenter's view
        // reference changes before the response arrives.
        StatusView tagView = (StatusView) view.get();
        if (tagView == null) return;
        showLoading();
        apiService.getState(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(tagView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String tag) {
                        tagView.showTag(tag);
                    }
                });
    }

    public void fetchStatus(LoginData loginData) {
        StatusView statusView = (StatusView) view.get();
        if (statusView == null) return;
        showLoading();
        apiService.getRemark(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(statusView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String status) {
                        statusView.showRemark(status);
                    }
                });
    }
}
