/*
 * Runs the offline QR flow's three network calls, which are form submission, QR info lookup and
 * multipart upload, and routes each reply to the attached OfflineQrView. Each method checks for a
 * view, shows loading, subscribes on the IO scheduler and observes on the main thread, with
 * BaseObserver forwarding only successes.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OfflineQrPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public OfflineQrPresenter(ApiService api) {
        this.api = api;
    }

    public void submitForm(FormData data) {
        // Does nothing when no view is attached. Otherwise the view must implement OfflineQrView
        // or the cast throws ClassCastException.
        if ((this.view.get()) != null) {
            OfflineQrView m = (OfflineQrView) this.view.get();
            this.showLoading();
            // Submits the form and reports the CommonResult through showResult. The request runs
            // off the main thread and returns to it for the callback.
            this.api.submitOfflineQrForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showResult(result);
                        }
                    });
        }
    }

    public void loadOfflineQr(FormData data) {
        if ((this.view.get()) != null) {
            OfflineQrView m = (OfflineQrView) this.view.get();
            this.showLoading();
            // The decoded RespOfflineQrInfoModel is passed straight to showQrInfo without any
            // checks in this presenter.
            this.api.getOfflineQrInfo(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespOfflineQrInfoModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespOfflineQrInfoModel model) {
                            m.showQrInfo(model);
                        }
                    });
        }
    }

    /**
     * The map of okhttp RequestBody parts is handed to api.uploadFiles unchanged. Nothing here
     * checks its size, so an empty map is still sent.
     */
    public void uploadParams(Map<String, RequestBody> map) {
        if ((this.view.get()) != null) {
            OfflineQrView m = (OfflineQrView) this.view.get();
            this.showLoading();
            this.api.uploadFiles(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            // The upload endpoint answers with a String, and that value is what
                            // showUploadedImage receives.
                            m.showUploadedImage(s);
                        }
                    });
        }
    }
}
