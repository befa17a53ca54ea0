/*
 * Row button callbacks from OtherUserPlanManageListAdapter; each receives the tapped row's user
 * model.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

/**
 * 他人计划添加卡片、处理按钮点击回调
 */
public interface OtherUserPlanActionListener {

    void onManageClick(RespOtherUserInfoModel otherUserInfoModel);

    /**
     * 添加他人还款卡片
     */
    void onAddCardClick(RespOtherUserInfoModel otherUserInfoModel);
}
