/*
 * Requests analysis of the back of an identity card for a screen implementing IdCardBackView,
 * either as a bare model or wrapped in RespAnalysisOtherModel. Both methods resolve the view, show
 * loading, run the ApiService call on the IO scheduler and observe on the Android main thread. A
 * BaseObserver bound to the view and the inherited disposables then forwards the success body.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardBackModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class IdCardBackPresenter extends BasePresenter {

    private ApiService idCardService;

    @Inject
    public IdCardBackPresenter(ApiService service) {
        this.idCardService = service;
    }


    /**
     * 解析身份证反面
     */
    public void analysisIdCard(ReqAnalysisCradModel data) {
        // A null holder yields null rather than an exception, and a referent that is not an
        // IdCardBackView throws ClassCastException here, before loading is shown.
        final IdCardBackView idCardBackView = view != null ? (IdCardBackView) view.get() : null;
        // With no view, the call returns without showing loading or sending a request.
        if (idCardBackView != null) {

            showLoading();
            idCardService.analyzeIdCardBack(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisIdCardBackModel>(idCardBackView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisIdCardBackModel result) {
                            idCardBackView.showIdCardBack(result);
                        }
                    });
        }
    }

    /**
     * 解析身份证反面(包装结果)
     */
    public void analysisOtherIdCard(ReqAnalysisCradModel data) {
        final IdCardBackView idCardBackView = view != null ? (IdCardBackView) view.get() : null;
        if (idCardBackView != null) {

            showLoading();
            // Same flow as analysisIdCard; only the endpoint and the wrapped response type differ.
            idCardService.analyzeIdCardBackOther(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisOtherModel<RespAnalysisIdCardBackModel>>(idCardBackView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisOtherModel<RespAnalysisIdCardBackModel> result) {
                            idCardBackView.showIdCardBackOther(result);
                        }
                    });
        }
    }
}
