/*
 * Receives the CommonResult of a task submission and a CommonPage of tasks from SignTaskPresenter,
 * both on the main thread.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.mission.RespSignTaskModel;

public interface SignTaskView extends BaseView{

    void onSignTaskSubmitted(CommonResult commonResult);

    void onSignTasksLoaded(CommonPage<RespSignTaskModel> signTasks);

}
