/*
 * Requests analysis of the front of an identity card for a screen implementing IdCardFrontView,
 * with one method for the bare result and one for the result wrapped in RespAnalysisOtherModel.
 * Each method checks for an attached view, shows loading, subscribes on the IO scheduler and
 * observes on the Android main thread. A BaseObserver holding the view, the inherited disposables
 * and isLoadingEnabled() delivers the success body.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardFrontModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class IdCardFrontPresenter extends BasePresenter {

    private ApiService idCardService;

    @Inject
    public IdCardFrontPresenter(ApiService apiService) {
        this.idCardService = apiService;
    }

    /**
     * 解析身份证正面信息
     */
    public void analyzeIdCardFront(ReqAnalysisCradModel data){
        // Both the holder and the referent must be non-null; otherwise the call does nothing.
        if (view != null && view.get() != null) {
            // Captured once so the callback reaches the view present at call time; the cast
            // requires an IdCardFrontView.
            final IdCardFrontView idCardFrontView = (IdCardFrontView) view.get();
            showLoading();
            idCardService.analyzeIdCardFront(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisIdCardFrontModel>(idCardFrontView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisIdCardFrontModel result) {
                            idCardFrontView.showIdCardFront(result);
                        }
                    });
        }
    }

    /**
     * 解析身份证正面信息（包装结果）
     */
    public void analyzeIdCardFrontOther(ReqAnalysisCradModel data) {
        if (view != null && view.get() != null) {

            final IdCardFrontView idCardFrontView = (IdCardFrontView)view.get();
            showLoading();
            // Differs from analyzeIdCardFront only in the endpoint, the response wrapper and the
            // callback that receives it.
            idCardService.analyzeIdCardFrontOther(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisOtherModel<RespAnalysisIdCardFrontModel>>(idCardFrontView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisOtherModel<RespAnalysisIdCardFrontModel> result) {
                            idCardFrontView.showIdCardFrontOther(result);
                        }
                    });
        }
    }
}
