/*
 * Handles withdrawal and bank card actions: withdraw, bind and unbind a bank, load the
 * RespKFTBankModel list, and send an SMS code. Each is one FormData request through the injected
 * ApiService. Every method checks that a view is attached, casts it to WithdrawView and shows
 * loading. It then runs the request on an IO thread and passes the reply to one WithdrawView
 * callback on the Android main thread. Every reply except the bank list is a String passed on
 * unchanged. The methods never call each other, so any order between them is up to the caller.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespKFTBankModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter {

    /**
     * Set only by the injecting constructor; each action goes through it.
     */
    private ApiService service;

    @Inject
    public WithdrawPresenter(ApiService service) {
        this.service = service;
    }

    public void withdraw(FormData formData) {
        // No attached view means no withdrawal request is sent and no loading is shown.
        if (view.get() != null) {
            // Throws ClassCastException if the attached view is not a WithdrawView.
            WithdrawView currView = (WithdrawView) view.get();
            showLoading();
            // Each call builds a new subscription, so calling withdraw twice sends two requests.
            service.withdraw(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        // Reports on the main thread through the view captured before the request.
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showWithdrawResult(s);
                        }
                    });
        }
    }

    /**
     * Same flow; the server's message goes to showUnbindResult.
     */
    public void unbindBank(FormData formData) {
        if (view.get() != null) {
            WithdrawView currView = (WithdrawView) view.get();
            showLoading();
            service.unbindBank(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showUnbindResult(s);
                        }
                    });
        }
    }

    /**
     * The only method here whose reply is a list; it goes to showBankList.
     */
    public void loadBankList(FormData formData) {
        if (view.get() != null) {
            WithdrawView currView = (WithdrawView) view.get();
            showLoading();
            service.getKFTBankList(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespKFTBankModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespKFTBankModel> ls) {
                            //noinspection ConstantConditions
                            currView.showBankList(ls);
                        }
                    });
        }
    }

    /**
     * Same flow as unbindBank, reporting through showBindResult.
     */
    public void bindBank(FormData formData) {
        if (view.get() != null) {
            WithdrawView currView = (WithdrawView) view.get();
            showLoading();
            service.bindBank(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showBindResult(s);
                        }
                    });
        }
    }

    /**
     * Each call sends a new request; the reply string goes to showSmsSent.
     */
    public void sendSmsCode(FormData formData) {
        if (view.get() != null) {
            WithdrawView currView = (WithdrawView) view.get();
            showLoading();
            service.sendSmsCode(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showSmsSent(s);
                        }
                    });
        }
    }

}
