/*
 * Sends offline-level requests through ApiService, loading levels and QR info, submitting the
 * offline form and uploading parts, and hands each response to one OfflineLevelView callback.
 * Every method checks for an attached view, shows loading, runs the call on RxJava's IO scheduler
 * and delivers the result on the Android main thread. The presenter itself imposes no call order.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OfflinePresenter extends BasePresenter {
    /**
     * Injected service behind all four requests; assigned once in the constructor.
     */
    private ApiService api;

    @Inject
    public OfflinePresenter(ApiService api) {
        this.api = api;
    }

    public void submitOfflineForm(FormData data) {
        // Returns without requesting or showing loading when no view is attached.
        if (null != view.get()) {
            // The attached view must implement OfflineLevelView, otherwise this cast throws
            // ClassCastException.
            OfflineLevelView view = (OfflineLevelView) this.view.get();
            showLoading();
            // BaseObserver gets the view, the presenter's disposables and the loading flag; only
            // onSuccess is written here, passing the CommonResult to showSubmitResult.
            api.submitOffline(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult data) {
                            view.showSubmitResult(data);
                        }
                    });
        }
    }

    /**
     * Fetches the level list for the FormData query; whatever list arrives, empty or not, is
     * passed to showOfflineLevels unchanged.
     */
    public void loadOfflineLevels(FormData data) {
        if (null != view.get()) {
            OfflineLevelView view = (OfflineLevelView) this.view.get();
            showLoading();
            api.loadOfflineLevels(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespOfflineLevelModel>>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespOfflineLevelModel> data) {
                            view.showOfflineLevels(data);
                        }
                    });
        }
    }

    /**
     * Requests QR info with the given form fields and hands the single returned model to
     * showQrInfo.
     */
    public void loadOfflineQrInfo(FormData params) {
        if (null != view.get()) {
            OfflineLevelView view = (OfflineLevelView) this.view.get();
            showLoading();
            api.loadOfflineQrInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespOfflineQrInfoModel>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespOfflineQrInfoModel data) {
                            view.showQrInfo(data);
                        }
                    });
        }
    }

    /**
     * Sends the RequestBody parts keyed by name; the string the server returns goes to
     * showUploadedImage.
     */
    public void uploadParams(Map<String, RequestBody> params){
        if (null != view.get()) {
            OfflineLevelView view = (OfflineLevelView) this.view.get();
            showLoading();
            // Same threading as the other calls: the request runs on IO and the callback runs on
            // the main thread, where the view is called.
            api.uploadParams(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            view.showUploadedImage(data);
                        }
                    });
        }
    }
}
