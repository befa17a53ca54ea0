/*
 * Callbacks for a screen that shows a single repayment plan, its plan rules and contact data.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

public interface RepayContactView extends BaseView {
    void showRepayPlan(RepayPlan data);
    void showPlanRule(PlanRuleModel data);
    void showContact(RespContactModel data);
}
