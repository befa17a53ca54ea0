/*
 * Fetches user id data for a screen implementing UserIdView: a single id string and a list of
 * RespMyUserIdModel, each from a FormData request. Both methods check for an attached view, show
 * loading, run the ApiService call on RxJava's IO scheduler and deliver the result on the Android
 * main thread. The two requests are independent and may complete in either order.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.points.RespMyUserIdModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UserIdPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public UserIdPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void fetchUserId(FormData data) {
        // With no view attached the method returns before any request is made.
        if (view.get() == null) {
            return;
        }
        // The cast fails with ClassCastException if the view is not a UserIdView.
        UserIdView userIdView = (UserIdView) view.get();
        showLoading();
        api.getUserId(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(userIdView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String result) {
                        userIdView.showUserId(result);
                    }
                });
    }

    public void fetchUserIdList(FormData data) {
        if (view.get() == null) {
            return;
        }
        UserIdView userIdView = (UserIdView) view.get();
        showLoading();
        api.getUserIdList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespMyUserIdModel>>(userIdView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespMyUserIdModel> result) {
                        userIdView.showUserIdList(result);
                    }
                });
    }
}
