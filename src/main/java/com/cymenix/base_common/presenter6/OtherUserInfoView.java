/*
 * Callback contract with a single method that hands a screen a RespOtherUpUserInfoModel.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.upgrade.RespOtherUpUserInfoModel;

public interface OtherUserInfoView extends BaseView {
    void showOtherUserInfo(RespOtherUpUserInfoModel userInfoModel);
}
