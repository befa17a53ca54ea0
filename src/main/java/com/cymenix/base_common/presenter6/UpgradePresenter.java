/*
 * Serves the upgrade payment screen through an AliPayContactView. It covers contact lookup, the
 * business activation check, the card list, the pay password check, and payment by credit card or
 * Alipay. Every method reads the view, shows loading, sends one ApiService request on the IO
 * scheduler and observes on the main thread, where a BaseObserver hands the success value to one
 * view callback. The only field is the injected ApiService, and the view, disposables and loading
 * flag are inherited from BasePresenter. Several calls match those in LevelUpPresenter and
 * RebatePresenter and differ only in the view type and callback names.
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
import com.cymenix.base_common.model.rebate.ReqRebateAliPayModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UpgradePresenter extends BasePresenter {
    /**
     * Injected once and used by all six request methods.
     */
    private ApiService api;

    @Inject
    public UpgradePresenter(ApiService api) {
        this.api = api;
    }

    public void loadContact(ReqContactModel model) {
        // No view means no loading, no request and no callback. A view that is not an
        // AliPayContactView makes the cast throw ClassCastException.
        if ((this.view.get()) != null) {
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // subscribeOn(Schedulers.io()) runs the request off the caller's thread, and observeOn
            // delivers showContact on the main thread.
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

    public void checkBusiness(CheckBusinessData data) {
        if ((this.view.get()) != null) {
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // Same activation check as in the other payment presenters; the response goes to
            // showBusinessActived without inspection.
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
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // The List<CardModel> is forwarded as is to showCards, and an empty list is passed
            // along like any other.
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
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // The returned String is passed unchanged to showError4.
            this.api.verifyPayPassword(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            m.showError4(s);
                        }
                    });
        }
    }

    public void payByCreditCard(ReqRebateCCpayModel model) {
        if ((this.view.get()) != null) {
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // Credit-card payment reports a CommonResult through showResult, while payByAliPay
            // below returns an AliPayOrderModel through showAliPayOrder.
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

    public void payByAliPay(ReqRebateAliPayModel model) {
        if ((this.view.get()) != null) {
            AliPayContactView m = (AliPayContactView) this.view.get();
            this.showLoading();
            // Calls rebateAliPay and passes the order model to showAliPayOrder. Nothing here keeps
            // a copy, so any later step needs the view to hold it.
            this.api.rebateAliPay(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AliPayOrderModel>(m, this.disposables, this.isLoadingEnabled()) {
                        @Override
                        public void onSuccess(AliPayOrderModel order) {
                            m.showAliPayOrder(order);
                        }
                    });
        }
    }
}
