/*
 * Callback that receives the list of repayment plans from RepayPlanPresenter.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.repayment.RepayPlan;

import java.util.List;

public interface RepayPlanView extends BaseView {
    void showRepayPlans(List<RepayPlan> data);
}
