/*
 * Callback contract for a payment-result screen covering contact details, cards, submission and
 * fee results, business activation, an AliPay order, the pay result, the upgrade result and login.
 * showSubmitResult, showFeeResult and showUpgradeResult all take a CommonResult, so the caller,
 * not the type, decides which outcome is shown.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.RespPayResult;

import java.util.List;

public interface PayResultView extends BaseView {
    void showError5(String errMsg);

    void showContact(RespContactModel contactModel);

    void showCards(List<CardModel> cardModels);

    void showSubmitResult(CommonResult result);

    void showFeeResult(CommonResult result);

    void showBusinessActived(CheckBusinessActivedResponseModel result);

    void showAliPayOrder(AliPayOrderModel result);

    void showPayResult(RespPayResult result);

    void showUpgradeResult(CommonResult data);

    void showLogin(LoginResult result);
}
