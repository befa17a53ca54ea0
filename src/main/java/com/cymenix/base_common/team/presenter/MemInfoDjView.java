/*
 * Contract MemInfoDjPresenter uses to hand its screen each loaded member-info page, from the
 * presenter's main-thread callback.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;

public interface MemInfoDjView extends BaseView {
    /** 显示会员信息分页数据 */
    void showMemInfoDj(CommonPage<RespMeminfoDjModel> data);
}
