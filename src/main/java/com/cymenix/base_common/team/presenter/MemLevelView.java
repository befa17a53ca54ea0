/*
 * Screen contract for MemLevelPresenter, with one callback per load: member-level data, and a page
 * of team members, each called from the main-thread callback.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;

public interface MemLevelView extends BaseView {

    /** 显示会员等级数据 */
    void showMemLevel(RespMemLevelModel data);

    /** 显示团队人员分页数据 */
    void showMemberPage(CommonPage<TeamMemberModel> data);

}
