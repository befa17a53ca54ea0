package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

import java.util.List;

//银行卡管理的View
public interface CardManageView extends BaseView {

    /**
     * CardManagePresenter casts its view to this type. Both loadCardList and loadOtherUserCardList
     * deliver to this one callback.
     */
    void onCardListLoaded(List<CardModel> value);

    void onEmptyAccessLoaded(RespEmptyAccessModel respModel);//判断是否需要空卡引导

    void onContactLoaded(RespContactModel contacts);

    void onRepayRuleLoaded(PlanRuleModel planRule);

    void onRepayPlanLoaded(RepayPlan repayPlan);

    /**
     * Receives the result of deleteCard; credit card submissions use onCreditCardSubmitted.
     */
    void onCardSubmitted(CommonResult commonResult);

    void onCreditCardSubmitted(CommonResult value);
}
