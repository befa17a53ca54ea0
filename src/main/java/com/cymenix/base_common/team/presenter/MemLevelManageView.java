/*
 * Screen contract for member-level management: MemLevelManagePresenter calls showMemLevelManage
 * with each page it loads, from its main-thread callback.
 */
package com.cymenix.base_common.team.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;

public interface MemLevelManageView extends BaseView {

    /** 显示会员等级管理分页数据 */
    void showMemLevelManage(CommonPage<RespMemLevelManageItemModel> data);

}
