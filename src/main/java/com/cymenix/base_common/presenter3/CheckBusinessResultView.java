/*
 * Callbacks for a screen that receives the business activation check, a preview repayment plan and
 * a general CommonResult. CheckBusinessPresenter reports to CheckBusinessView, not to this type.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;

public interface CheckBusinessResultView extends BaseView {
    void showBusinessActived(CheckBusinessActivedResponseModel data);
    void showPreviewPlan(PreviewPlanModel data);
    void showResult(CommonResult data);
}
