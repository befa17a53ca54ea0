/*
 * Submits certification data and requests document analysis for a screen implementing
 * CertResultView. Each method reads the attached view, shows loading, runs its ApiService call on
 * the IO scheduler and observes on the Android main thread. A BaseObserver tied to the view and
 * the inherited disposables then delivers the success body to the matching view callback.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class CertResultPresenter extends BasePresenter {

    private ApiService certService;

    @Inject
    public CertResultPresenter(ApiService certService) {
        this.certService = certService;
    }

    //提交更新用户实人信息
    public void submitCert(ReqCertModel data) {
        // Only the referent is tested here; when it is null, nothing is shown or sent.
        if (view.get() != null) {
            // Kept final so the callback targets the view captured at call time; the view must
            // implement CertResultView for the cast to succeed.
            final CertResultView certResultView = (CertResultView) view.get();
            showLoading();
            certService.updateCertInfo(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(certResultView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            certResultView.showCertResult(result);
                        }
                    });
        }
    }

    /**
     * 解析文档信息
     */
    public void analysisCard(ReqAnalysisCradModel data) {
        if (view != null && view.get() != null) {

            final CertResultView certResultView = (CertResultView) view.get();
            showLoading();
            // The analysis body is typed as a wrapper around a String, which is passed unchanged
            // to showCardInfo.
            certService.analyzeDocument(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisOtherModel<String>>(certResultView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisOtherModel<String> result) {
                            certResultView.showCardInfo(result);
                        }
                    });

        }
    }
}
