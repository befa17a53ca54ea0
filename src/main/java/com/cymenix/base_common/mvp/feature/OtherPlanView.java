/*
 * Screen contract receiving the plan list that OtherPlanPresenter loads, possibly null.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;

import java.util.List;

public interface OtherPlanView extends BaseView {
    void showOtherPlans(List<RespOtherPlanInfoModel> otherPlans);
}
