/*
 * Callback that receives the gift exchange result from GiftExchangePresenter.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;

public interface GiftExchangeView extends BaseView {
    void showGiftExchange(RespGiftExchangeModel data);
}
