/*
 * Screen contract for TeamMemberListPresenter: one callback for member levels, one for the full
 * member list and one for a member page, each called from the presenter's main-thread callback.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;

import java.util.List;

public interface TeamMemberListView extends BaseView {

    /** 显示会员等级列表 */
    void showMemLevels(List<RespMemLevelModel.MemberLevel> data);

    /** 显示团队人员列表 */
    void showTeamMembers(List<TeamMemberModel> data);

    /** 显示团队人员分页列表 */
    void showTeamMemberPage(CommonPage<TeamMemberModel> data);

}
