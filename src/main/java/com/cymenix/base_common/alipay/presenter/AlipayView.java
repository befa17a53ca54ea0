/*
 * Callbacks through which AlipayPresenter hands each response to the screen, one per request
 * method, called on the Android main thread.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayPropertiesModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

public interface AlipayView extends BaseView {

    void showPosActive(RespPosActiveModel data);

    void showCreatedOrder(RespCreateAlipayOrderModel data);

    void showProperties(RespPosAlipayPropertiesModel data);

    void showActResult(RespActResultModel data);

    /**
     * Receives the payment channel list from loadChannels as the service returned it.
     */
    void showChannels(List<PayChannel> data);

}
