/*
 * The callbacks MemPointInfoPresenter calls on the main thread with a successful point-detail
 * response or login result.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.shop.RespMemPointInfoModel;

public interface MemPointInfoView extends BaseView {
    /**
     * 显示获取到的积分数据
     */
    void showMemPointInfo(RespMemPointInfoModel respMemPointInfoModel);

    /**
     * 显示登录反馈信息
     */
    void showLoginResult(LoginResult loginResult);
}
