/*
 * RebatePayPresenter passes each successful response to the payment screen through these
 * callbacks. There is one method per presenter request, and the presenter invokes each of them on
 * the Android main thread.
 */
package com.cymenix.base_common.presenter.rebate;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyInfoModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import java.util.List;

public interface RebatePayView extends BaseView {

    void showContact(RespContactModel model);

    void showChargeMoneyInfo(RespRebateChargeMoneyInfoModel model);

    void showBusinessActived(CheckBusinessActivedResponseModel model);

    void showCards(List<CardModel> models);

    void showCcPayResult(CommonResult result);

    /**
     * Receives whatever String the verifyPayPassword service call returns; the presenter forwards
     * it without inspection.
     */
    void showPayPasswordResult(String payPassword);

    void showAliPayOrder(AliPayOrderModel model);

    void showAliPayResult(CommonResult result);
}
