/*
 * Submits a form and performs a login for a view that must implement FundMessageView. submitForm
 * sends FormData and passes the CommonResult to showResult; login sends LoginData and passes the
 * returned string to showMessage. Both follow the same path: skip when no view is attached, show
 * loading, run the ApiService call on the IO scheduler, and call the view on the main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public LoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void submitForm(FormData formData) {
        if (view.get() != null) {
            // Both methods cast to FundMessageView; an attached view of another type throws
            // ClassCastException before any request is made.
            FundMessageView fundMessageView = (FundMessageView) view.get();
            showLoading();
            apiService.submitForm(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(fundMessageView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult data) {
                            fundMessageView.showResult(data);
                        }
                    });
        }
    }

    public void login(LoginData loginData) {
        if (view.get() != null) {
            FundMessageView fundMessageView = (FundMessageView) view.get();
            showLoading();
            // login is the only request here that takes LoginData rather than FormData as its
            // body.
            apiService.login(loginData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(fundMessageView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            fundMessageView.showMessage(data);
                        }
                    });
        }
    }
}
