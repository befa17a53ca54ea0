/*
 * Callbacks ReceiveChannelPresenter uses on the Android main thread, one for each request: channel
 * limits, pay channels, business check, receive-form response, face commit result and OCR detail.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.CommonResultExtra;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import java.util.List;

public interface ReceiveChannelView extends BaseView {
    /**
     * Receives the full list from one channel-limit request, even though the parameter name is
     * singular.
     */
    void showChannelLimit(List<RespChannelLimitModel> respChannelLimitModel);
    void showPayChannels(List<PayChannel> payChannels);
    void showBusinessActived(CheckBusinessActivedResponseModel respModel);
    void showResponse(CommonResponse response);
    void showFaceResult(CommonResultExtra commonResultExtra);
    void showOcrDetail(RespOcrDetailModel respOcrDetailModel);

}
