/*
 * Sends bank-card and login requests for the attached BankCardView: analysing a card, requesting a
 * login token, adding a card and logging in. Each method reads the view, shows loading, runs the
 * ApiService call on the IO scheduler, moves results to the Android main thread and passes the
 * success value to one view callback. The observers share the presenter's disposables and also
 * take the view and the current loading flag.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.bank.AddBankCardData;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BankCardPresenter extends BasePresenter {

    /**
     * Injected once through the constructor; all four requests in this class go through it.
     */
    private ApiService service;

    @Inject
    public BankCardPresenter(ApiService service) {
        this.service = service;
    }

    public void analyzeBankCard(ReqAnalysisCradModel cardModel) {
        // Both the reference and the referenced view are checked here
        if (view != null && view.get() != null) {
            // The view must implement BankCardView, or this cast throws ClassCastException.
            BankCardView bankCardView = (BankCardView) view.get();
            showLoading();
            // On success the RespAnalysisIdBankCardInfoModel reply is handed unchanged to
            // showAnalysisResult.
            service.analyzeBankCard(cardModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespAnalysisIdBankCardInfoModel>(bankCardView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(RespAnalysisIdBankCardInfoModel model) {
                    bankCardView.showAnalysisResult(model);
                }
            });
        }
    }

    /**
     * With no view attached, this returns without loading or a request. Otherwise the token string
     * from requestLoginToken is delivered to showToken.
     */
    public void requestLoginToken(LoginData model) {
        if (view.get() != null) {
            BankCardView bankCardView = (BankCardView) view.get();
            showLoading();
            service.requestLoginToken(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(bankCardView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(String token) {
                    bankCardView.showToken(token);
                }
            });
        }
    }

    /**
     * The CommonResult from adding the card goes to showAddResult.
     */
    public void addBankCard(AddBankCardData model) {
        if (view.get() != null) {
            BankCardView bankCardView = (BankCardView) view.get();
            showLoading();
            service.addBankCard(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(bankCardView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(CommonResult commonResult) {
                    bankCardView.showAddResult(commonResult);
                }
            });
        }
    }

    /**
     * Both login and requestLoginToken take LoginData and answer with a String. This reply goes to
     * showLogin rather than showToken, so the view sees which call answered.
     */
    public void login(LoginData loginData) {
        if (view.get() != null) {
            BankCardView bankCardView = (BankCardView) view.get();
            showLoading();
            service.login(loginData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(bankCardView, disposables, isLoadingEnabled()) {
                @Override
                public void onSuccess(String token) {
                    bankCardView.showLogin(token);
                }
            });
        }
    }
}
