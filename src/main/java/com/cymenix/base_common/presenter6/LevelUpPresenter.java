/*
 * Backs a level-up payment flow by forwarding each request object to an ApiService endpoint and
 * each decoded reply to a callback on the attached PayResultView. All ten public methods share one
 * pipeline: a null check on the view, showLoading, the call on the RxJava IO scheduler, delivery
 * on the Android main thread, and a BaseObserver whose onSuccess makes a single view call. The
 * injected ApiService is the only field, while the view, disposables and loading flag are
 * inherited from BasePresenter. No method depends on another having run first, so the order of
 * steps is left to the caller.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.LevelUpPayData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.RespPayResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LevelUpPresenter extends BasePresenter {
    /**
     * Set once by the injecting constructor and used by every request method.
     */
    private ApiService api;

    @Inject
    public LevelUpPresenter(ApiService api) {
        this.api = api;
    }

    public void loadContact(ReqContactModel model) {
        // Returns silently without any request when no view is attached. The cast below throws
        // ClassCastException if the view is not a PayResultView.
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // subscribeOn runs the call on the IO scheduler and observeOn returns the result to
            // the main thread, so the view callback may update widgets directly. Errors go to
            // BaseObserver's own handling, since only onSuccess is overridden.
            this.api.getContact(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespContactModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespContactModel response) {
                            m.showContact(response);
                        }
                    });
        }
    }

    public void submitLevelUp(LevelUpPayData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // submitLevelUp and payLevelUp take the same LevelUpPayData but reach different
            // endpoints; this one reports a CommonResult through showUpgradeResult.
            this.api.submitLevelUp(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showUpgradeResult(result);
                        }
                    });
        }
    }

    public void payLevelUp(LevelUpPayData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The reply arrives as a RespPayResult rather than a CommonResult and goes to
            // showPayResult.
            this.api.payLevelUp(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespPayResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespPayResult result) {
                            m.showPayResult(result);
                        }
                    });
        }
    }

    public void checkBusiness(CheckBusinessData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // Matches checkBusiness in RebatePresenter and UpgradePresenter except for the view
            // type it casts to and reports on.
            this.api.checkBusinessActived(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel model) {
                            m.showBusinessActived(model);
                        }
                    });
        }
    }

    public void submitSmsCode(FormData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The form goes to api.submitRegistration, and the CommonResult is reported through
            // showSubmitResult.
            this.api.submitRegistration(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showSubmitResult(result);
                        }
                    });
        }
    }

    public void verifyLogin(FormData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // Calls the same loginByForm endpoint as AgreementPresenter.loginByForm.
            this.api.loginByForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult result) {
                            m.showLogin(result);
                        }
                    });
        }
    }

    public void loadCards(FormData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The card list is passed to showCards unchanged, with no filtering or sorting here;
            // an empty list is forwarded like any other.
            this.api.getCardList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CardModel>>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CardModel> list) {
                            m.showCards(list);
                        }
                    });
        }
    }

    public void verifyPayPassword(PayPasswordData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The endpoint replies with a String, which is passed unchanged to showError5 on
            // success.
            this.api.verifyPayPassword(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            m.showError5(s);
                        }
                    });
        }
    }

    public void createAliPayOrder(LevelUpPayData data) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The AliPayOrderModel delivered to showAliPayOrder is the same type
            // confirmAliPayOrder takes. The presenter keeps no copy, so the view must hold the
            // order and pass it back for the confirm step.
            this.api.createAliPayOrder(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AliPayOrderModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(AliPayOrderModel model) {
                            m.showAliPayOrder(model);
                        }
                    });
        }
    }

    public void confirmAliPayOrder(AliPayOrderModel model) {
        if ((this.view.get()) != null) {
            PayResultView m = (PayResultView) this.view.get();
            this.showLoading();
            // The confirmation reply is reported through showFeeResult, not through
            // showUpgradeResult or showPayResult.
            this.api.confirmAliPayOrder(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showFeeResult(result);
                        }
                    });
        }
    }
}
