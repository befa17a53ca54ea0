/*
 * Runs three liveness-related requests for a screen implementing LivenessView: submitting form
 * data, submitting certification info and checking liveness. Each method reads the attached view,
 * calls showLoading(), sends its ApiService request on the IO scheduler and observes on the
 * Android main thread. There, a BaseObserver built from the view, the inherited disposables and
 * isLoadingEnabled() passes the success body to the matching view callback. The methods share only
 * the inherited view and disposables, and no call depends on another having run first.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.ReqLivenessCheckModel;
import com.cymenix.base_common.model.cert.RespLiveNessResultModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LivenessPresenter extends BasePresenter {

    private ApiService certService;

    @Inject
    public LivenessPresenter(ApiService certService) {
        this.certService = certService;
    }

    public void requestFormData(FormData data) {
        // When the referent is null, no loading is shown and no form data is sent.
        if (view.get() != null) {
            final LivenessView livenessView = (LivenessView) view.get();
            showLoading();
            certService.submitFormData(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Map<String, String>>(livenessView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(Map<String, String> result) {
                            // The form response, a String-to-String map, is handed over unchanged.
                            livenessView.showFormResult(result);
                        }
                    });
        }
    }

    //提交更新用户实人信息
    public void submitCert(ReqCertModel data) {
        // Same guard as requestFormData: no view, no request.
        if (view.get() != null) {
            final LivenessView livenessView = (LivenessView) view.get();
            showLoading();
            certService.submitCertInfo(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(livenessView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            livenessView.showCertSubmit(result);
                        }
                    });
        }
    }

    public void checkLiveness(ReqLivenessCheckModel data) {
        // Unlike the two methods above, this one also checks that the holder itself is non-null.
        if (view != null && view.get() != null) {

            // Final so the callback reaches the view captured at call time; the referent must
            // implement LivenessView.
            final LivenessView livenessView = (LivenessView)view.get();
            showLoading();
            certService.checkLiveness(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespLiveNessResultModel>(livenessView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespLiveNessResultModel result) {
                            livenessView.showLivenessResult(result);
                        }
                    });
        }
    }
}
