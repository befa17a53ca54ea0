/*
 * Uploads certification material through ApiService.uploadCert for a screen implementing
 * UploadResultView. The call runs on the IO scheduler, and the String response is delivered on the
 * Android main thread.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.cert.ReqCertModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class CertUploadPresenter extends BasePresenter {

    private ApiService certService;

    @Inject
    public CertUploadPresenter(ApiService certService) {
        this.certService = certService;
    }

    //上传证明材料
    public void submitCert(ReqCertModel data) {
        // Only the referent is checked; a null one skips both the loading display and the upload.
        if (view.get() != null) {
            final UploadResultView uploadView = (UploadResultView) view.get();
            showLoading();
            certService.uploadCert(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(uploadView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String response) {
                            // The response String is passed through as is; UploadResultView names
                            // it a file id.
                            uploadView.showUploadResult(response);
                        }
                    });
        }
    }
}
