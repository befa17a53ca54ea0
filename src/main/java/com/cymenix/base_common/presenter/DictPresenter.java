/*
 * Loads two kinds of server data for a screen that implements DictView: the login result from a
 * FormData request, and a list of DictModel entries from a DictQueryData request. Both methods
 * follow the same path. Each checks that a view is attached, calls showLoading, runs the
 * ApiService call on RxJava's IO scheduler, and delivers the result on the Android main thread to
 * the matching DictView callback. Subscriptions are collected in the disposables inherited from
 * BasePresenter.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DictPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public DictPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void fetchLoginResult(FormData data) {
        // With no attached view the method returns before showLoading, so no request is made.
        if (view.get() == null) {
            return;
        }
        // Throws ClassCastException if the attached view does not implement DictView.
        DictView dictView = (DictView) view.get();
        showLoading();
        api.getLoginResult(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(dictView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult result) {
                        dictView.showLoginResult(result);
                    }
                });
    }

    public void loadDicts(DictQueryData data) {
        if (view.get() == null) {
            return;
        }
        DictView dictView = (DictView) view.get();
        showLoading();
        api.getDicts(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(dictView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> result) {
                        dictView.showDicts(result);
                    }
                });
    }
}
