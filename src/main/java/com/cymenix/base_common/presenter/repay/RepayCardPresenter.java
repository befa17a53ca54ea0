/*
 * Combines the card-detail and card-management requests in one presenter, reporting to a
 * RepayCardView. Every public method checks for an attached view, shows loading and subscribes one
 * ApiService call on the IO scheduler. It then forwards the successful value to the matching
 * RepayCardView callback on the main thread. Its endpoints match CardManagePresenter's, plus
 * getCard, and its list request is getCardList. All methods share the api field and the inherited
 * disposables, so the requests do not depend on each other and can run at the same time.
 */
package com.cymenix.base_common.presenter.repay;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.card.presenter.RepayCardView;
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

/**
 * 卡片详情、规划、银行卡提交等相关操作
 */

public class RepayCardPresenter extends BasePresenter {

    /**
     * Injected once through the constructor and used by all eight requests.
     */
    private ApiService api;

    @Inject
    public RepayCardPresenter(ApiService api) {
        this.api = api;
    }

    public void fetchCardList(FormData formData) {
        // A null view ends the call before showLoading, so nothing is shown and no observer is
        // subscribed.
        if (view.get() == null)
            return;

        // The cast needs the attached view to implement RepayCardView; the final local keeps that
        // view for the callback even if a different view is attached before the response arrives.
        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // The same getCardList call as CardManagePresenter.loadCardList, differing only in the
        // view type it reports to.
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


    public void fetchCard(FormData formData) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // The only single-card request in this presenter; the result goes to onCardLoaded.
        this.api.getCard(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<CardModel>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CardModel value) {
                        m.onCardLoaded(value);
                    }
                });
    }

    public void fetchEmptyAccess(FormData formData) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // Sends formData to getEmptyAccess; the answer reaches the view through
        // onEmptyAccessLoaded.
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

    public void queryContact(ReqContactModel formData) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // Unlike most methods here, this one takes a ReqContactModel, passed unchanged to
        // queryContact.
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

    public void fetchRepayRule(CardData card) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // Uses the same CardData input as fetchRepayPlan, but the rule and the plan arrive through
        // different callbacks.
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

    public void fetchRepayPlan(CardData card) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // observeOn is needed so onRepayPlanLoaded runs on the main thread, where view updates are
        // allowed.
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

    public void submitCard(CardData cardData) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // The CommonResult is forwarded as is, and any meaning of its contents is left to the
        // view.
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

    public void submitCreditCard(CreditCardData creditCardData) {
        if (view.get() == null)
            return;

        final RepayCardView m = (RepayCardView) view.get();
        this.showLoading();
        // Credit card submissions use their own request type and callback, separate from
        // submitCard.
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
