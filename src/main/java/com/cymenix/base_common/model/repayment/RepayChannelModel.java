/*
 * Describes one repayment channel whose rates, fees and limits arrive as strings and are converted
 * on read into BigDecimal or double values. The fee getters divide the stored value by 100 and
 * fall back to 0.00 on any failure, while the plain rate getters have no fallback and throw on a
 * null or non-numeric rate. Two setters also derive other fields: setMoneyRange fills the
 * single-transaction minimum and maximum, and setRepayPlanTime fills the start and end hours, so a
 * value set directly with setSingleConsumeMin, setSingleConsumeMax, setStart or setEnd is
 * overwritten by a later call to either of them.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.R;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 还款价格实体
 */
public class RepayChannelModel implements Serializable {

    private String repayPlanTime;
    
    private String busCode;
    /**
     * 通道cid string類型
     */
    private String chnId;
    private String chnCode;
    /**
     * 通道Id
     */
    private int id;
    /**
     * 渠道名称
     */
    private String name;
    /**
     * 费率
     */
    private String rate;
    /**
     * 提现费
     */
    private String fee;
    /**
     * 协商费率
     */
    private String nextLevelRate;
    /**
     * 协商提现费
     */
    private String nextLevelFee;
    /**
     * 协商名称
     */
    private String nextLevelName;
    /**
     * 单圈笔数
     */
    private int consumeNumPerRepay = 3;
    /**
     * 单圈轮数
     */
    private String roundPerDate;
    /**
     * 是否需要上传图片
     */
    private boolean needImage;
    /**
     * 是否能随机生成规划,单笔金额
     */
    private boolean enablePlanRandom;
    /**
     * 直接规划特惠
     */
    private boolean keyPlanGoldModel;
    /**
     * 日轮次最晚还款时间
     */
    private String skipDate;

    /**
     * Expected as "min-max"; setMoneyRange parses it into singleConsumeMin and singleConsumeMax.
     */
    private String moneyRange;

    /**
     * Default hours 8 and 13 stand until setRepayPlanTime parses a valid time span.
     */
    private int start = 8;
    private int end = 13;

    /**
     * The maximum stays 0 until set, and 0 is read by getSingleConsumeMax as unset.
     */
    private int singleConsumeMin = 10;
    private int singleConsumeMax;

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }


    /**
     * 此渠道的规划信息
     */
    public String getChannelInfo() {
        // Calls getRatePercent, which has no fallback, so a null or non-numeric rate throws here,
        // while a bad fee shows as 0.0.
        return ResUtil.getString(R.string.pattern_fee_info, getRatePercent(), getFee().doubleValue());
    }

    public int getConsumeNumPerRepay() {
        return consumeNumPerRepay;
    }

    public int getEnd() {
        return end;
    }

    /**
     * 提现费
     */
    public BigDecimal getFee() {
        try {
            // The stored value is divided by 100 and set to scale 2 without a rounding mode, so
            // "150" gives 1.50, but "1.5" gives 0.015, which needs three digits, so setScale
            // throws ArithmeticException and the catch returns 0.00, as it does for a null or
            // non-numeric fee.
            return new BigDecimal(fee).divide(BigDecimal.valueOf(100)).setScale(2);
        } catch (Exception e) {
            return new BigDecimal("0.00");
        }

    }

    public int getId() {
        return id;
    }

    public String getMoneyRange() {
        return moneyRange;
    }

    public String getName() {
        return name;
    }

    /**
     * 下一级费
     */
    public BigDecimal getNextLevelFee() {
        try {
            // Same conversion as getFee: "150" gives 1.50, while null, non-numeric input or a
            // result needing more than two decimals falls back to 0.00.
            return new BigDecimal(nextLevelFee).divide(BigDecimal.valueOf(100)).setScale(2);
        } catch (Exception e) {
            return new BigDecimal("0.00");
        }
    }

    /**
     * 协商名称
     */
    public String getNextLevelName() {
        return nextLevelName;
    }

    /**
     * 下一级费率
     */
    public BigDecimal getNextLevelRate() {
        try {
            // No setScale here, so "0.6" gives 0.006 at full scale; dividing by 100 always ends,
            // so only a null or non-numeric value reaches the catch.
            return new BigDecimal(nextLevelRate).divide(BigDecimal.valueOf(100));
        } catch (Exception e) {
            return new BigDecimal("0.00");
        }
    }

    public double getNextLevelRatePercent() {
        try {
            // Returns the stored number unscaled, so "0.6" gives 0.6, or 0 when it cannot be
            // parsed.
            return new BigDecimal(nextLevelRate).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 费率
     */
    public BigDecimal getRate() {
        // "0.6" gives 0.006; unlike the next-level getters there is no catch, so a null rate
        // throws NullPointerException and a non-numeric one NumberFormatException.
        return new BigDecimal(rate).divide(BigDecimal.valueOf(100));
    }

    /**
     * 百分比
     */
    public double getRatePercent() {
        // The unscaled stored rate as a double, "0.6" giving 0.6, throwing on a null or bad rate
        // like getRate.
        return new BigDecimal(rate).doubleValue();
    }

    public String getRealRate() {
        return rate;
    }

    public String getRepayPlanTime() {
        return repayPlanTime;
    }

    public String getRoundPerDate() {
        return roundPerDate;
    }

    /**
     * 单笔最大值
     */
    public int getSingleConsumeMax() {
        int max = this.singleConsumeMax;
        // Zero means no maximum was set, or a range such as "10-0" was given; channel id 1 then
        // falls back to 999 and any other id to 9999.
        if (max == 0) {
            if (getId() == 1) {
                max = 999;
            } else {
                max = 9999;
            }
        }
        return max;
    }

    /**
     * 单笔最小值
     */
    public int getSingleConsumeMin() {
        return singleConsumeMin;
    }

    /**
     * 日轮次最晚还款时间
     */
    public String getSkipDate() {
        return skipDate;
    }

    public int getStart() {
        return start;
    }

    public boolean isEnablePlanRandom() {
        return enablePlanRandom;
    }

    public boolean isKeyPlanGoldModel() {
        return keyPlanGoldModel;
    }

    /**
     * 是否需要补充信息
     */
    public boolean isNeedImage() {
        return needImage;
    }
    public String getChnId() {
        return chnId;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public void setConsumeNumPerRepay(int consumeNumPerRepay) {
        this.consumeNumPerRepay = consumeNumPerRepay;
    }

    public void setEnablePlanRandom(boolean enablePlanRandom) {
        this.enablePlanRandom = enablePlanRandom;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyPlanGoldModel(boolean keyPlanGoldModel) {
        this.keyPlanGoldModel = keyPlanGoldModel;
    }

    public void setMoneyRange(String moneyRange) {
        this.moneyRange = moneyRange;
        // A null or empty range keeps the previous minimum and maximum, though the field itself is
        // still overwritten.
        if (StringUtils.isEmpty(moneyRange)) return;

        // Both bounds go through BigDecimal.intValue, which truncates, so "10.5-2000" gives 10 and
        // 2000; with no "-" the minimum is set and then the second index throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        setSingleConsumeMin(new BigDecimal(moneyRange.split("-")[0]).intValue());
        setSingleConsumeMax(new BigDecimal(moneyRange.split("-")[1]).intValue());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedImage(boolean needImage) {
        this.needImage = needImage;
    }

    public void setNextLevelFee(String nextLevelFee) {
        this.nextLevelFee = nextLevelFee;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setNextLevelRate(String nextLevelRate) {
        this.nextLevelRate = nextLevelRate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * 还款时间段 ("开始;结束"), 同时更新开始和结束小时
     */
    public void setRepayPlanTime(String repayPlanTime) {
        this.repayPlanTime = repayPlanTime;
        // An empty value leaves start and end at their current values.
        if (StringUtils.isEmpty(repayPlanTime)) return;
        Date dd1;
        Date dd2;
        try {
            // Given "09:00:00;22:00:00", start becomes 8 and end 21; a start hour of 00 gives -1.
            // A ParseException returns without touching start or end, but a value with no ";"
            // throws an uncaught ArrayIndexOutOfBoundsException.
            dd1 = new SimpleDateFormat("HH:mm:ss").parse(repayPlanTime.split(";")[0]);
            dd2 = new SimpleDateFormat("HH:mm:ss").parse(repayPlanTime.split(";")[1]);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // 开始和结束时间取小时数减一
        setStart(dd1.getHours() - 1);
        setEnd(dd2.getHours() - 1);

    }

    public void setRoundPerDate(String roundPerDate) {
        this.roundPerDate = roundPerDate;
    }

    public void setSingleConsumeMax(int singleConsumeMax) {
        this.singleConsumeMax = singleConsumeMax;
    }

    public void setSingleConsumeMin(int singleConsumeMin) {
        this.singleConsumeMin = singleConsumeMin;
    }

    public void setSkipDate(String skipDate) {
        this.skipDate = skipDate;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return "RepayChannelModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", rate=" + rate +
                ", fee=" + fee +
                ", nextLevelRate=" + nextLevelRate +
                ", nextLevelFee=" + nextLevelFee +
                ", repayPlanTime='" + repayPlanTime + '\'' +
                ", nextLevelName='" + nextLevelName + '\'' +
                ", consumeNumPerRepay=" + consumeNumPerRepay +
                ", start=" + start +
                ", end=" + end +
                '}';
    }

}
