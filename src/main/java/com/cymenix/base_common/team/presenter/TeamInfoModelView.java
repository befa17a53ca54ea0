/*
 * Screen contract receiving the TeamInfoModel that TeamInfoModelPresenter loads, on the main
 * thread.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.team.TeamInfoModel;

public interface TeamInfoModelView extends BaseView {

    /** 显示团队信息 */
    void showTeamInfoModel(TeamInfoModel data);

}
