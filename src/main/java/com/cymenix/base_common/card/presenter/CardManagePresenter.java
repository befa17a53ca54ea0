/*
 * Drives a card-management screen through eight independent requests: card lists, empty-access
 * status, contact info, repayment rule and plan, and two card submissions. Every method follows
 * the same steps: it returns early when view.get() is null, casts the view to CardManageView and
 * calls showLoading. It then subscribes an ApiService call on the IO scheduler and hands the
 * successful value to one view callback on the main thread. All requests share the api field and
 * the inherited disposables. Because each call subscribes a new observer, repeated calls send
 * repeated requests.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

//银行卡管理的Presenter
public class CardManagePresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public CardManagePresenter(ApiService api) {
        this.api = api;
    }

    public void loadCardList(FormData formData) {
        // The null check comes before the cast and before showLoading, so a detached presenter
        // neither shows loading nor sends a request.
        if (view.get() == null)
            return;

        // A ClassCastException is thrown here if the attached view does not implement
        // CardManageView.
        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // subscribeOn moves the network call off the caller's thread, and observeOn is needed
        // because onSuccess touches the view, which must run on the Android main thread.
        this.api.getCardList(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<List<CardModel>>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<CardModel> value) {
                        m.onCardListLoaded(value);
                    }
                });
    }

    /**
     * Sends the same getCardList request and uses the same callback as loadCardList; the two
     * differ only by name.
     */
    public void loadOtherUserCardList(FormData formData) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // Both list methods reach onCardListLoaded, so the view cannot tell which one produced a
        // given list.
        this.api.getCardList(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<List<CardModel>>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<CardModel> value) {
                        m.onCardListLoaded(value);
                    }
                });
    }

    public void submitForm(FormData formData) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // Requests empty-access data with formData and hands the response to onEmptyAccessLoaded.
        this.api.getEmptyAccess(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<RespEmptyAccessModel>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespEmptyAccessModel value) {
                        m.onEmptyAccessLoaded(value);
                    }
                });
    }

    public void loadContactInfo(ReqContactModel formData) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // Takes a ReqContactModel rather than FormData, and the response goes to onContactLoaded.
        this.api.queryContact(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<RespContactModel>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespContactModel value) {
                        m.onContactLoaded(value);
                    }
                });

    }

    public void loadPlanRule(CardData card) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // The repayment rule and the repayment plan are separate requests built from the same
        // CardData, each with its own callback.
        this.api.getRepayRule(card)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<PlanRuleModel>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(PlanRuleModel value) {
                        m.onRepayRuleLoaded(value);
                    }
                });
    }

    public void checkRepayPlan(CardData card) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        this.api.getRepayPlan(card)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<RepayPlan>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RepayPlan value) {
                        m.onRepayPlanLoaded(value);
                    }
                });
    }

    public void deleteCard(CardData cardData) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // Sends cardData through api.submitCard and reports the CommonResult through
        // onCardSubmitted.
        this.api.submitCard(cardData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<CommonResult>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult value) {
                        m.onCardSubmitted(value);
                    }
                });
    }

    public void updateCreditCard(CreditCardData creditCardData) {
        if (view.get() == null)
            return;

        final CardManageView m = (CardManageView) view.get();
        this.showLoading();
        // Credit card data goes through submitCreditCard and has a separate callback,
        // onCreditCardSubmitted.
        this.api.submitCreditCard(creditCardData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<CommonResult>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult value) {
                        m.onCreditCardSubmitted(value);
                    }
                });

    }
}
