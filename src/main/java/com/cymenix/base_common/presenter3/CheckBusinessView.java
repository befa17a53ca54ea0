/*
 * Callbacks CheckBusinessPresenter uses for its results: the activation check, a list of payment
 * channels, one channel's info and plan rules. showPayChannels serves two of the presenter's
 * methods.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespChannelInfo;
import com.cymenix.base_common.model.repayment.PlanRuleModel;

import java.util.List;

public interface CheckBusinessView extends BaseView {
    void showBusinessActived(CheckBusinessActivedResponseModel data);
    void showPayChannels(List<PayChannel> data);
    void showChannelInfo(RespChannelInfo data);
    void showPlanRule(PlanRuleModel data);
}
