/*
 * Describes one payment channel offered for a receive transaction: its ids and codes, percentage
 * and fixed fee, per-transaction limits and service hours. It also holds flags for signing,
 * images, area codes and default selection. The constructor sets every Double amount and rate to
 * zero, so the primitive-double getters can't unbox a null on a new instance; the setters still
 * accept null. The text getters feed these numbers into ResUtil string patterns for display, and
 * getServiceTime falls back to a whole-day label.
 */
package com.cymenix.base_common.model.receive;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.util.ResUtil;

public class PayChannel extends CommonResult {
    // 通道ID
    private String chnId;
    // 通道名称
    private String chnName;
    /**
     * Separate from chnCode; each has its own getter and setter, and nothing here links the two.
     */
    private String channelCode;
    // 通道代码
    private String chnCode;
    // 签约标记
    private boolean signFlag;
    private String busCode;
    // 变动费率
    private Double qpayRate;
    private String remark;
    // 固定费率
    private Double qpayAmt;
    // 实际到账金额
    private Double realAmt;
    // 单次交易最小值
    private Double singleMinAmt;
    // 单次交易最大值
    private Double singleMaxAmt;
    /**
     * Zeroed by the constructor, but unlike the other amounts no text getter here uses it.
     */
    private Double qpayTopAmt;
    // 是否需要图片
    private boolean needImage;
    //服务开始时间
    private String tranStartTime;
    /**
     * Separate from chnId; getId returns this field, not the channel ID.
     */
    private String id;

    // 服务结束时间
    private String tranEndTime;
    //是否需要地区码
    private String needArea;
    // 默认通道选择
    private boolean selected;
    private String tatId;

    /**
     * Only the Double fields get defaults here; the strings stay null and the booleans false.
     */
    public PayChannel() {
        qpayRate = 0D;
        qpayAmt = 0D;
        realAmt = 0D;
        singleMinAmt = 0D;
        singleMaxAmt = 0D;
        qpayTopAmt = 0D;
    }

    /**
     * Unboxes realAmt, so it throws NullPointerException if setRealAmt was given null.
     */
    public double getActualReceive() {
        return realAmt;
    }

    public String getActualReceiveText() {
        return ResUtil.getString(R.string.pattern_yuan, realAmt);
    }

    public String getBusCode() {
        return busCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnId() {
        return chnId;
    }

    public String getChnName() {
        return chnName;
    }

    /**
     * Returns the fixed fee qpayAmt as a primitive, while getQpayAmt returns the same value boxed.
     */
    public double getFixedRate() {
        return qpayAmt;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same field as getChnName, under a second name.
     */
    public String getName() {
        return chnName;
    }


    /**
     * Returned as the stored string and never parsed into a boolean.
     */
    public String getNeedArea() {
        return needArea;
    }

    /**
     * Returns the percentage rate qpayRate unboxed, the same value getQpayRate returns boxed.
     */
    public double getPercentRate() {
        return qpayRate;
    }

    public Double getQpayAmt() {
        return qpayAmt;
    }

    public Double getQpayRate() {
        return qpayRate;
    }

    public Double getQpayTopAmt() {
        return qpayTopAmt;
    }

    public String getQuota() {
        // Fills the quota pattern with the minimum amount first and then the maximum; on a new
        // instance both are 0.
        return ResUtil.getString(R.string.pattern_channel_quota, singleMinAmt, singleMaxAmt);
    }

    public String getRate() {
        // The pattern gets the percentage rate first and the fixed fee second.
        return ResUtil.getString(R.string.pattern_channel_rate, qpayRate, qpayAmt);
    }

    public String getRateYD() {
        // Formats only the percentage rate and leaves out the fixed fee.
        return ResUtil.getString(R.string.pattern_channel_rate_yd, qpayRate);
    }

    public Double getRealAmt() {
        return realAmt;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceTime() {
        // The whole-day label appears only when both times are empty. If just one is set, the
        // pattern still runs and the missing time is passed as null.
        if (StringUtils.isEmpty(tranStartTime) && StringUtils.isEmpty(tranEndTime)) {
            return "全天";
        }
        return ResUtil.getString(R.string.pattern_channel_service_time, tranStartTime, tranEndTime);
    }

    public Double getSingleMaxAmt() {
        return singleMaxAmt;
    }

    public Double getSingleMinAmt() {
        return singleMinAmt;
    }

    public String getTatId() {
        return tatId;
    }

    public String getTranEndTime() {
        return tranEndTime;
    }

    public String getTranStartTime() {
        return tranStartTime;
    }

    public boolean isNeedImage() {
        return needImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedArea(String needArea) {
        this.needArea = needArea;
    }

    public void setNeedImage(boolean needImage) {
        this.needImage = needImage;
    }

    public void setQpayAmt(Double qpayAmt) {
        this.qpayAmt = qpayAmt;
    }

    public void setQpayRate(Double qpayRate) {
        this.qpayRate = qpayRate;
    }

    public void setQpayTopAmt(Double qpayTopAmt) {
        this.qpayTopAmt = qpayTopAmt;
    }

    public void setRealAmt(Double realAmt) {
        this.realAmt = realAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public void setSingleMaxAmt(Double singleMaxAmt) {
        this.singleMaxAmt = singleMaxAmt;
    }

    public void setSingleMinAmt(Double singleMinAmt) {
        this.singleMinAmt = singleMinAmt;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }


    public void setTranEndTime(String tranEndTime) {
        this.tranEndTime = tranEndTime;
    }

    public void setTranStartTime(String tranStartTime) {
        this.tranStartTime = tranStartTime;
    }
}
