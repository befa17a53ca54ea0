/*
 * Callbacks that PaymentPresenter calls on the Android main thread, one for each request method:
 * pay channels, a single card, the Qpay range, a card list, the HuaBei submit result and gift
 * info.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;

import java.util.List;

public interface PaymentView extends BaseView {
    void showPayChannels(List<PayChannel> payChannels);
    void showCard(CardModel cardModel);
    void showQpayRange(RespQpayRangeModel respQpayRangeModel);
    /**
     * Receives the whole card list, which may be empty; showCard handles the single-card reply.
     */
    void showCards(List<CardModel> cardModels);
    void showResult(CommonResult commonResult);
    void showGiftInfo(RespGiftInfoByUserIdModel respGiftInfoByUserIdModel);
}
