/*
 * Callback through which GiftOrderDetailPresenter hands the loaded order detail to the screen.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderDetailModel;

public interface GiftOrderDetailView extends BaseView {
    void showOrderDetail(RespGiftorderQueryOrderDetailModel data);
}
