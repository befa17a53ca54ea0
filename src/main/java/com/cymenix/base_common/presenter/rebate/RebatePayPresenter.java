/*
 * Drives a rebate payment screen: it queries the contact, the charge money info, whether the
 * business is activated and the card list, then submits a card payment, verifies the pay password,
 * or submits and later confirms an AliPay order. Every method follows the same pattern: return
 * early if no view is attached, cast to RebatePayView, show loading, call ApiService on the IO
 * scheduler and pass the success result to the matching view callback on the Android main thread.
 * The methods share only the injected service, the view reference and the disposables. None of
 * them calls another, so callers decide the order.
 */
package com.cymenix.base_common.presenter.rebate;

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
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyInfoModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RebatePayPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public RebatePayPresenter(ApiService service){
        this.service = service;
    }

    /**
     * Every method below returns before showing loading or sending anything when the view
     * reference is empty, and throws ClassCastException if the attached view is not a
     * RebatePayView.
     */
    public void queryContact(ReqContactModel model){
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings the
        // result back to the Android main thread so the view callback can update the UI.
        service.queryContact(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespContactModel>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespContactModel respContactModel) {
                        // The callback uses the view captured before the request, so the result
                        // goes to the view that was attached when the call started, even if the
                        // reference changes later.
                        rebatePayView.showContact(respContactModel);
                    }
                });
    }

    /**
     * Same flow as queryContact; the FormData goes unchanged to ApiService.queryChargeMoneyInfo.
     */
    public void queryChargeMoneyInfo(FormData data) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.queryChargeMoneyInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespRebateChargeMoneyInfoModel>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespRebateChargeMoneyInfoModel model) {
                        rebatePayView.showChargeMoneyInfo(model);
                    }
                });
    }

    /**
     * Delivers the CheckBusinessActivedResponseModel untouched; any decision based on it is left
     * to the view's showBusinessActived.
     */
    public void checkBusinessActived(CheckBusinessData data) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.checkBusinessActived(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CheckBusinessActivedResponseModel model) {
                        rebatePayView.showBusinessActived(model);
                    }
                });
    }

    /**
     * Whatever list the observer passes to onSuccess reaches showCards unchanged; no filtering or
     * empty check is done here.
     */
    public void queryCards(FormData data) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.queryCards(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CardModel>>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<CardModel> cardModels) {
                        rebatePayView.showCards(cardModels);
                    }
                });
    }

    /**
     * Submits the card payment; the CommonResult reaches showCcPayResult as it arrives, and the
     * presenter keeps no payment state, so each call sends a new request.
     */
    public void submitCcPay(ReqRebateCCpayModel model) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.submitCcPay(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult commonResult) {
                        rebatePayView.showCcPayResult(commonResult);
                    }
                });
    }

    /**
     * The service answers with a String, which is forwarded to showPayPasswordResult without
     * inspection.
     */
    public void verifyPayPassword(PayPasswordData data) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.verifyPayPassword(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(String s) {
                        rebatePayView.showPayPasswordResult(s);
                    }
                });
    }

    /**
     * Submits the rebate AliPay request; the returned AliPayOrderModel goes to showAliPayOrder,
     * and that is the same type confirmAliPayOrder accepts.
     */
    public void submitAliPay(ReqRebateAliPayModel model) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.submitAliPay(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliPayOrderModel>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(AliPayOrderModel model) {
                        rebatePayView.showAliPayOrder(model);
                    }
                });
    }

    /**
     * Sends an AliPayOrderModel back through ApiService; nothing here links it to an earlier
     * submitAliPay call, and the result goes to showAliPayResult.
     */
    public void confirmAliPayOrder(AliPayOrderModel model) {
        if (view.get() == null){
            return;
        }
        RebatePayView rebatePayView = (RebatePayView)view.get();
        showLoading();
        service.confirmAliPayOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(rebatePayView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult commonResult) {
                        rebatePayView.showAliPayResult(commonResult);
                    }
                });
    }
}
