/*
 * Sends bank submission, bank item lookup and part-upload requests through ApiService and hands
 * each reply to one OfflineBankView callback. Every method checks for an attached view, shows
 * loading, runs the request on the IO scheduler and calls the view back on the Android main
 * thread. The presenter keeps no state of its own besides api.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BankPresenter extends BasePresenter {
    /**
     * Injected service behind all three requests, set once in the constructor.
     */
    private ApiService api;

    @Inject
    public BankPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * The bank submission result is delivered through showResult.
     */
    public void submitBankInfo(FormData data){
        // Returns at once when no view is attached, so no request is sent and no loading is shown.
        if (null != view.get()) {
            // The attached view must implement OfflineBankView or this cast throws
            // ClassCastException; this local shadows the view field for the callback.
            OfflineBankView view = (OfflineBankView) this.view.get();
            showLoading();
            // subscribeOn keeps the network call off the main thread and observeOn brings
            // onSuccess back to it, so the view is only called there.
            api.submitBank(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult data) {
                            view.showResult(data);
                        }
                    });
        }
    }

    /**
     * Looks up bank items for the form fields and passes the list to showBankItems unchanged.
     */
    public void loadBankItems(FormData data){
        if (null != view.get()) {
            OfflineBankView view = (OfflineBankView) this.view.get();
            showLoading();
            api.loadBankItems(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespOffBankItemModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespOffBankItemModel> data) {
                            view.showBankItems(data);
                        }
                    });
        }
    }

    /**
     * Sends the RequestBody parts keyed by name; the server's string reply is passed to showError9
     * as is.
     */
    public void uploadParams(Map<String, RequestBody> params){
        if (null != view.get()) {
            OfflineBankView view = (OfflineBankView) this.view.get();
            showLoading();
            api.uploadParams(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            view.showError9(data);
                        }
                    });
        }
    }
}
