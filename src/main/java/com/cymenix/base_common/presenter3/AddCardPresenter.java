/*
 * Sends credit-card and bank-card requests through the injected ApiService and hands each
 * successful response to the attached view, cast to IdCardOcrView. Every public method follows the
 * same path: do nothing when no view is attached, call showLoading, run the request on the RxJava
 * IO scheduler, switch back to the Android main thread, and subscribe a BaseObserver that gets the
 * presenter's shared disposables and isLoadingEnabled(). Adding and updating a card both report
 * through showOcrResult, while bank card recognition reports through showIdBankCardInfo.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.repayment.AddCreditCardData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddCardPresenter extends BasePresenter {

    /**
     * Set once by the injecting constructor and used by every request method; nothing here
     * replaces it.
     */
    private ApiService api;

    @Inject
    public AddCardPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * 添加信用卡
     */
    public void addCreditCard(AddCreditCardData addCreditCardData) {

        // When view.get() is null the call does nothing, not even showLoading; view itself is
        // dereferenced here, so the field must be non-null.
        if (view.get() != null) {
            IdCardOcrView iView = (IdCardOcrView) this.view.get();
            showLoading();
            // subscribeOn keeps the network call off the main thread, and observeOn brings
            // onSuccess back to it so the view may update its widgets there; only success is
            // overridden, so any other outcome is left to BaseObserver.
            api.addCreditCard(addCreditCardData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonResult result) {
                    iView.showOcrResult(result);
                }
            });
        }
    }

    /**
     * 更新信用卡
     */
    public void bindOtherCreditCard(AddCreditCardData addCreditCardData) {

        if (view.get() != null) {
            IdCardOcrView iView = (IdCardOcrView) this.view.get();
            showLoading();
            // Same flow as addCreditCard but calls updateCreditCard, and success goes to the same
            // showOcrResult callback, so that callback alone does not say which request answered.
            api.updateCreditCard(addCreditCardData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonResult result) {
                    iView.showOcrResult(result);
                }
            });
        }
    }

    public void recognizeBankCard(ReqAnalysisCradModel addCreditCardData) {

        // This guard also checks the view field itself for null, unlike the two methods above,
        // which dereference it directly.
        if (view != null && view.get() != null) {
            IdCardOcrView iView = (IdCardOcrView) this.view.get();
            showLoading();
            api.analyseBankCard(addCreditCardData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespAnalysisIdBankCardInfoModel>(iView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(RespAnalysisIdBankCardInfoModel result) {
                    iView.showIdBankCardInfo(result);
                }
            });
        }
    }

}
