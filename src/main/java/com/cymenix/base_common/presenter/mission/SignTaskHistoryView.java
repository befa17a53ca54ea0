/*
 * Receives one CommonPage of sign-task history records from SignTaskHistoryPresenter on the main
 * thread.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;

public interface SignTaskHistoryView extends BaseView{

    void onSignTaskHistoryLoaded(CommonPage<RespSignTaskHistoryModel> signTaskHistory);

}
