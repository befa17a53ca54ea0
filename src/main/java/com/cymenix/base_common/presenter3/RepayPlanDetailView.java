/*
 * Callbacks for repayment plan details, with separate CommonResult callbacks for submitting and
 * for cancelling.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;

import java.util.List;

public interface RepayPlanDetailView extends BaseView {
    void showRepayPlanDetails(List<RepayPlanDetail> data);
    void showSubmitResult(CommonResult data);
    void showCancelResult(CommonResult data);
}
