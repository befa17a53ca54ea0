/*
 * Sends bank card requests for a screen that implements BankCardView and hands each response back
 * to it. Every public method checks for an attached view, calls showLoading(), then subscribes to
 * one ApiService call on RxJava's IO scheduler, with results observed on the Android main thread.
 * A BaseObserver built from the view, the inherited disposables and isLoadingEnabled() receives
 * the outcome, and its onSuccess forwards the body to one view callback.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCheckAdditionalInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.model.cert.RespCheckAdditonalInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class BankCardPresenter  extends BasePresenter {

    /**
     * Set once by the constructor; all three requests go through it.
     */
    private ApiService bankCardService;

    @Inject
    public BankCardPresenter(ApiService bankCardService) {
        this.bankCardService = bankCardService;
    }

    // 解析银行卡信息(包装结果)
    public void analyzeBankCardOther(ReqAnalysisCradModel data) {
        // Checking both the holder and its referent turns a call made with no view, or after the
        // view is gone, into a no-op: no loading is shown and no request is sent.
        if (view != null && view.get() != null) {
            // Captured in a final local so the callback writes to the view seen when the request
            // started; a view that does not implement BankCardView makes this cast throw
            // ClassCastException.
            final BankCardView bankCardView = (BankCardView) view.get();

            showLoading();
            bankCardService.analyzeBankCardOther(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel>>(bankCardView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel> result) {
                            bankCardView.showBankCardOther(result);
                        }
                    });
        }
    }

    public void analyzeBankCard(ReqAnalysisCradModel data) {
        if (view != null && view.get() != null) {
            final BankCardView bankCardView = (BankCardView) view.get();

            showLoading();
            // Same flow as analyzeBankCardOther, but the response is the bare card model rather
            // than the wrapped one.
            bankCardService.analyzeBankCard(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespAnalysisIdBankCardInfoModel>(bankCardView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespAnalysisIdBankCardInfoModel result) {
                            bankCardView.showBankCard(result);
                        }
                    });
        }
    }

    public void checkAdditionalInfo(ReqCheckAdditionalInfoModel data) {
        if (view != null && view.get() != null) {
            final BankCardView bankCardView = (BankCardView) view.get();

            showLoading();
            bankCardService.checkAdditionalInfo(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespCheckAdditonalInfoModel>(bankCardView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespCheckAdditonalInfoModel result) {
                            // Only success is routed here; any other outcome is left to
                            // BaseObserver.
                            bankCardView.showAdditionalInfoCheck(result);
                        }
                    });
        }
    }
}
