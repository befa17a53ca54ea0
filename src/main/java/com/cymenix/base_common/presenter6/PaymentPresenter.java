/*
 * Sends order confirmation, business check, level-up payment, login and rebate payment requests
 * through ApiService and routes each response to a different UpgradeResultView callback. Each
 * method checks for an attached view, shows loading, runs the request on RxJava's IO scheduler and
 * calls the view on the Android main thread. The three CommonResult responses go to separate
 * callbacks, so the screen can tell which request finished. The presenter holds no state between
 * calls and imposes no order on them.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.LevelUpPayData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter {
    /**
     * Service that performs all five requests; injected through the constructor.
     */
    private ApiService api;

    @Inject
    public PaymentPresenter(ApiService api) {
        this.api = api;
    }

    public void submitConfirmOrder(ConfirmOrderData data) {
        // Without an attached view the method does nothing: no request and no loading.
        if (null != view.get()) {
            // Every method here casts to UpgradeResultView, so the attached view must implement it
            // or a ClassCastException is thrown.
            UpgradeResultView view = (UpgradeResultView) this.view.get();
            showLoading();
            // A confirmed order's CommonResult is reported through showBindResult.
            api.confirmOrder(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult model) {
                            view.showBindResult(model);
                        }
                    });
        }
    }


    /**
     * Checks the business for the given CheckBusinessData and passes the activation model to
     * showBusinessActived.
     */
    public void checkBusiness(CheckBusinessData data) {
        if (null != view.get()) {
            UpgradeResultView view = (UpgradeResultView) this.view.get();
            showLoading();

            // The request runs on the IO scheduler; the observer calls back on the main thread,
            // using the view captured before the request started.
            api.checkBusiness(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel model) {
                            view.showBusinessActived(model);
                        }
                    });
        }
    }

    /**
     * Pays for a level-up; the CommonResult goes to showUpgradeResult.
     */
    public void payLevelUp(LevelUpPayData data) {
        if (null != view.get()) {
            UpgradeResultView view = (UpgradeResultView) this.view.get();
            showLoading();
            api.payLevelUp(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult model) {
                            view.showUpgradeResult(model);
                        }
                    });
        }
    }

    /**
     * Logs in with form fields; the LoginResult is handed to showLogin and this presenter keeps
     * none of it.
     */
    public void login(FormData data) {
        if (null != view.get()) {
            UpgradeResultView view = (UpgradeResultView) this.view.get();
            showLoading();
            api.login(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult data) {
                            view.showLogin(data);
                        }
                    });
        }
    }

    /**
     * Pays a rebate with a ReqRebateCCpayModel; the result goes to showRebateResult.
     */
    public void payRebate(ReqRebateCCpayModel data){
        if (null != view.get()) {
            UpgradeResultView view = (UpgradeResultView) this.view.get();
            showLoading();
            api.payRebate(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult data) {
                            view.showRebateResult(data);
                        }
                    });
        }
    }
}
