/*
 * Callback contract that PaymentPresenter casts its view to; each of its five methods receives one
 * response: the bind result, business activation, upgrade result, login result or rebate result.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.member.LoginResult;

import com.cymenix.base_common.base2.BaseView;

public interface UpgradeResultView extends BaseView {
    void showBindResult(CommonResult data);

    void showBusinessActived(CheckBusinessActivedResponseModel model);

    void showUpgradeResult(CommonResult data);

    void showLogin(LoginResult result);

    void showRebateResult(CommonResult result);
}
