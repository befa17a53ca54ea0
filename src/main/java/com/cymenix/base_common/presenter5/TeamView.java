/*
 * Callbacks TeamPresenter uses, one per request: a CommonPage of RespTuanDuiJiJuItemModel, the
 * filter list, the member machine list, and the notice message string. Each is delivered on the
 * main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuItemModel;

import java.util.List;

public interface TeamView extends BaseView {
    void showTeamPage(CommonPage<RespTuanDuiJiJuItemModel> page);
    void showTeamFilters(List<RespCommonFilterModel> ls);
    void showTeamMembers(List<RespTeamMemberMachineModel> ls);
    void showTeamMessage(String msg);
}
