/*
 * Callback contract for a coupon payment screen, extending BaseView with one method for each kind
 * of loaded data: pay channels, a receive card, the Qpay range, a list of credit cards, the HuaBei
 * apply result, coupons and gift info. Apart from the coupon list, its parameter types match
 * PaymentView's methods one for one, under onXxx names.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;

import java.util.List;

public interface CouponPaymentView extends BaseView {
    void onChannelsLoaded(List<PayChannel> payChannels);
    void onReceiveCardLoaded(CardModel cardModel);
    void onQpayRangeLoaded(RespQpayRangeModel respQpayRangeModel);
    /**
     * Takes a list of CardModel, unlike onReceiveCardLoaded, which takes a single card.
     */
    void onCreditCardsLoaded(List<CardModel> cardModels);
    void onHuaBeiApplied(CommonResult commonResult);
    void onCouponsLoaded(List<RespConsumeCouponModel> couponModels);
    void onGiftInfoLoaded(RespGiftInfoByUserIdModel respGiftInfoByUserIdModel);

}
