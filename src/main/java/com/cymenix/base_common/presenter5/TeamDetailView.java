/*
 * Receives, on the main thread, the RespTuanDuiJiJuModel that TeamDetailPresenter loads.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuModel;

public interface TeamDetailView extends BaseView {
    void showTeamDetail(RespTuanDuiJiJuModel model);
}
