/*
 * Sends a withdrawal registration and its confirmation through ApiService and reports each String
 * reply to a WithdrawRegisterView. Both methods check for an attached view, call showLoading, run
 * the request on the I/O scheduler and deliver the reply on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterConfirmModel;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WithdrawRegisterPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public WithdrawRegisterPresenter(ApiService api) {
        this.api = api;
    }

    public void registerWithdraw(ReqWithdrawRegisterModel withdrawRegisterModel) {
        // No request is sent when no view is attached; an attached view must implement
        // WithdrawRegisterView or the cast throws.
        if (view.get() != null) {
            final WithdrawRegisterView v = (WithdrawRegisterView) view.get();
            showLoading();
            api.registerWithdraw(withdrawRegisterModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            v.showRegisterResult(s);
                        }
                    });
        }
    }

    /**
     * Nothing in this class requires registerWithdraw to run first; this call stands alone, and
     * its reply goes to showConfirmResult.
     */
    public void confirmWithdraw(ReqWithdrawRegisterConfirmModel data) {
        if (view.get() != null) {
            final WithdrawRegisterView v = (WithdrawRegisterView) view.get();
            showLoading();
            api.confirmWithdrawRegister(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            v.showConfirmResult(s);
                        }
                    });
        }
    }
}
