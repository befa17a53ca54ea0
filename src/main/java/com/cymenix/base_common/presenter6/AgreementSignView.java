/*
 * Callback contract through which a presenter hands a screen its login result, agreement-sign
 * response, generic CommonResult and list of level statuses, each through its own method.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.RespAggrementSignModel;

import java.util.List;

public interface AgreementSignView extends BaseView {
    void showLogin(LoginResult data);

    void showAgreementSign(RespAggrementSignModel data);

    void showCommonResult(CommonResult data);

    void showLevelStatuses(List<LevelStatusModel> results);
}
