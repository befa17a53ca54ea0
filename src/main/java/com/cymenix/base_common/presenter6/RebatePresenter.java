/*
 * Handles rebate payment steps for a BusinessCardView: checking business activation, listing
 * cards, verifying the pay password and paying by credit card. Each method issues one ApiService
 * call on the IO scheduler, switches to the main thread, and lets a BaseObserver forward the
 * success value to one view callback. The presenter holds only the injected ApiService, the view,
 * disposables and loading flag come from BasePresenter, and the order of calls is left to the
 * caller.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RebatePresenter extends BasePresenter {
    /**
     * Shared by all four request methods and assigned once in the constructor.
     */
    private ApiService api;

    @Inject
    public RebatePresenter(ApiService api) {
        this.api = api;
    }

    public void checkBusiness(CheckBusinessData data) {
        // With no view attached the method does nothing. With a view that is not a
        // BusinessCardView, the cast throws ClassCastException.
        if ((this.view.get()) != null) {
            BusinessCardView m = (BusinessCardView) this.view.get();
            this.showLoading();
            // The IO scheduler keeps the call off the main thread, and observeOn brings
            // showBusinessActived back onto it for UI work.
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

    public void loadCards(FormData data) {
        if ((this.view.get()) != null) {
            BusinessCardView m = (BusinessCardView) this.view.get();
            this.showLoading();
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
            BusinessCardView m = (BusinessCardView) this.view.get();
            this.showLoading();
            // The String reply goes to showError2 unchanged. Failures are left to BaseObserver
            // because only onSuccess is overridden.
            this.api.verifyPayPassword(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            m.showError2(s);
                        }
                    });
        }
    }

    public void payByCreditCard(ReqRebateCCpayModel model) {
        if ((this.view.get()) != null) {
            BusinessCardView m = (BusinessCardView) this.view.get();
            this.showLoading();
            // Uses the same rebateCreditCardPay endpoint as UpgradePresenter.payByCreditCard and
            // reports through showResult.
            this.api.rebateCreditCardPay(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.showResult(result);
                        }
                    });
        }
    }
}
