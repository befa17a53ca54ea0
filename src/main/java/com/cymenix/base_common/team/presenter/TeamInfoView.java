/*
 * Screen contract for TeamInfoPresenter with one main-thread callback per load: the team info
 * model and the ZhuoYue model.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.team.TeamInfoModel2;
import com.cymenix.base_common.model.team.TeamInfoZhuoYueModel;

public interface TeamInfoView extends BaseView {

    /** 显示团队信息 */
    void showTeamInfo(TeamInfoModel2 data);

    /** 显示团队卓越信息 */
    void showTeamZhuoYue(TeamInfoZhuoYueModel data);

}
