/*
 * Single callback that receives the plan list from EmptyPlanPresenter on the main thread.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;

import java.util.List;

public interface EmptyPlanView extends BaseView {
    void showEmptyPlanList(List<RespEmptyCcPlanModel> list);
}
