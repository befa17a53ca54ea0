/*
 * Callbacks that EmptyCardPresenter calls on the main thread, one for each of its requests:
 * business check, single plan, fast-repay activation, commit response and preview list. Any screen
 * used with that presenter must implement all five.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;

import java.util.List;

public interface EmptyCardView extends BaseView {

    void showCheckBusinessResult(CheckBusinessActivedResponseModel result);
    void showEmptyCcPlan(RespEmptyCcPlanModel result);
    void showFastRepay(ActiveFastRepayModel result);
    void showCommonResponse(CommonResponse result);
    void showPreviewList(List<RespEmptyCardBuildPreviewModel> result);
}
