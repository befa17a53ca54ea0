/*
 * Callback contract through which a presenter hands a screen contact details, a card list, a
 * generic result, an AliPay order model and a business-activation check, each through its own
 * method, while showError4 takes a plain string.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import java.util.List;

public interface AliPayContactView extends BaseView {
    void showError4(String errMsg);

    void showContact(RespContactModel contactModel);

    void showResult(CommonResult data);

    void showCards(List<CardModel> cardModels);

    void showAliPayOrder(AliPayOrderModel orderModel);

    void showBusinessActived(CheckBusinessActivedResponseModel model);
}
