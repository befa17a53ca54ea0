/*
 * Screen contract MyTeamManagePresenter uses to deliver each loaded team-management page, from its
 * main-thread callback.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;

public interface MyTeamManageView extends BaseView {

    /** 显示我的团队管理数据 */
    void showMyTeamManage(CommonPage<RespMyTeamManageItemModel> data);

}
