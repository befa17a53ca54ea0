/*
 * Result callbacks for EmptyAccessPresenter: the amount-check response and the plan execution
 * result, both called on the main thread.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;

public interface EmptyAccessView extends BaseView {
    void showEmptyAccess(RespEmptyAccessModel result);
    void showExecuteResult(CommonResult result);
}
