/*
 * Screen contract receiving the single TeamMemberModel loaded by TeamMemberPresenter, on the main
 * thread.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.team.TeamMemberModel;

public interface TeamMemberView extends BaseView {

    /** 显示团队人员信息 */
    void showTeamMember(TeamMemberModel data);

}
