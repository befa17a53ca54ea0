/*
 * Parameters for claiming a good immediately and giving it to a target user, as three strings on
 * FormData. Which target fields to fill depends on the caller's case, as the notes describe. The
 * class leaves unset fields null and enforces no combination.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：机具立即领取参数
 */
public class ReqLiJiLingQuModel extends FormData {

    private String goodId; //订单号
    private String targetPhone; //目标用户手机号 如果是服务商，区分手机和商户号是不传这个参数，只需要传下面的商户号，如果是被服务商邀请过来的或者是服务商在限制商户号的情况下选择的限制商户，这个参数需要传入商户号码
    private String targetUserId; //目标商户号 ，如果是服务商，区分手机和商户号是不传这个参数，只需要传下面的手机号，如果是服务商在选择分享另一个用户的情况下选择的限制商户，这个参数需要传入目标用户手机号和商户号

    public String getGoodId() {
        return goodId;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
