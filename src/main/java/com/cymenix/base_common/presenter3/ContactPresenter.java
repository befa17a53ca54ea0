/*
 * Loads contact and repayment-plan data for a view that implements RepayContactView. Each method
 * checks that view.get() is non-null, shows loading, runs its ApiService call on the IO scheduler,
 * and delivers the success value on the Android main thread to a matching view callback: contacts
 * to showContact, the card's plan to showRepayPlan, and the plan rules to showPlanRule. No call
 * depends on another's result, so they may be made in any order.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContactPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public ContactPresenter(ApiService api) {
        this.api = api;
    }

    public void queryContact(ReqContactModel model) {

        if (view.get() != null) {
            // The cast throws ClassCastException if the attached view does not implement
            // RepayContactView, before loading is shown.
            RepayContactView iView = (RepayContactView) this.view.get();
            showLoading();
            // Passing disposables and isLoadingEnabled() ties this observer to presenter-wide
            // state held in BasePresenter rather than to anything local to this call.
            api.queryContact(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RespContactModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RespContactModel result) {
                    iView.showContact(result);
                }
            });
        }

    }
    /**
     * 查询还款计划
     */
    public void queryRepayPlanByCard(CardData formData) {

        if (view.get() != null) {
            RepayContactView iView = (RepayContactView) this.view.get();
            showLoading();
            // queryRepayPlanByCard and queryPlanRule take the same CardData; this one calls
            // queryRepayPlan, the other calls queryPlanRule.
            api.queryRepayPlan(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RepayPlan>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(RepayPlan result) {
                    iView.showRepayPlan(result);
                }
            });
        }

    }
    /**
     * 查询还款计划规则
     */
    public void queryPlanRule(CardData formData) {

        if (view.get() != null) {
            RepayContactView iView = (RepayContactView) this.view.get();
            showLoading();
            api.queryPlanRule(formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PlanRuleModel>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(PlanRuleModel result) {
                    iView.showPlanRule(result);
                }
            });
        }

    }

}
