/*
 * Holds one entry of a repayment plan as plain fields with matching getters and setters, and adds
 * derived getters that turn raw codes into display values. getChannel and getChannelColor read
 * repayType, while getStatusText and getStatusColor read status through the RepaymentDetailStatus
 * enum, and both paths resolve strings and colors through ResUtil. getTranAmt scales the stored
 * amount instead of returning it as set. The static firstItems list is shared by every instance,
 * and getIsFirst only reports true for instances already placed in it, so that list must be filled
 * before getIsFirst is asked.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.R;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款计划明细
 */
public class RepayPlanDetail {
    private String                allFee;
    private String                allPayFee;
    private String                areaCode;
    private String                cardNo;
    private String                chnId;
    private String                city;
    private String                createTime;
    private Integer               deleteStatus;
    private String                errmsg;
    private Integer               feeType;
    private String                id;
    private String                idCard;
    private Integer               isRuned;
    private String                modifier;
    private String                odrTime;
    private String                operatorPhone;
    private String                phone;
    private String                planId;
    private Double                realAmt;
    private String                repayDate;
    private String                repayOptId;
    private String                repayTime;
    private Integer               repayType;
    private Integer               runStatus;
    private String                serverFee;
    private String                shortName;
    private Integer               status;
    private String                tatSimpleId;
    private Double                tranAmt;
    private String                updateTime;
    private String                userId;
    private String                userName;
    private Integer               version;
    /**
     * Belongs to the class, not to any one detail, so its contents persist across all instances
     * until removed; getIsFirst is the only reader shown here.
     */
    public static List<RepayPlanDetail> firstItems = new ArrayList<>();

    public String getAllFee() {
        return this.allFee;
    }

    public String getAllPayFee() {
        return this.allPayFee;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getChannel() {
        // The array position is the repayType code, with null treated as 0, so every repayType
        // that arrives must be a valid index into plan_channel_arr or the lookup throws
        // ArrayIndexOutOfBoundsException; a new channel code needs an array entry at that same
        // position.
        String[] channels = ResUtil.getStringArray2(R.array.plan_channel_arr);
        return channels[null == this.repayType ? 0 : this.repayType.intValue()];
    }

    public int getChannelColor() {
        // Only repayType 2 gets color_986321, while null and every other code fall back to black;
        // the null check comes first so an absent Integer is never unboxed.
        return ResUtil.getColor2(repayType != null && repayType == 2 ? R.color.color_986321 : R.color.black);
    }

    public String getChnId() {
        return this.chnId;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getDeleteStatus() {
        return this.deleteStatus;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public Integer getFeeType() {
        return this.feeType;
    }

    public String getId() {
        return this.id;
    }

    public String getIdCard() {
        return this.idCard;
    }

    /**
     * List.contains walks firstItems and compares with equals, and since this class keeps Object's
     * equals that means reference identity: a detail counts only if this exact object was added,
     * not an equal-looking copy with the same id.
     */
    public boolean getIsFirst() {
        return firstItems.contains(this);
    }

    public Integer getIsRuned() {
        return this.isRuned;
    }

    public String getModifier() {
        return this.modifier;
    }

    public String getOdrTime() {
        return this.odrTime;
    }

    public String getOperatorPhone() {
        return this.operatorPhone;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlanId() {
        return this.planId;
    }

    public Double getRealAmt() {
        return this.realAmt;
    }

    public String getRepayDate() {
        return this.repayDate;
    }

    public String getRepayOptId() {
        return this.repayOptId;
    }

    public String getRepayTime() {
        return this.repayTime;
    }

    public Integer getRepayType() {
        return this.repayType;
    }

    public Integer getRunStatus() {
        return this.runStatus;
    }

    public String getServerFee() {
        return this.serverFee;
    }

    public String getShortName() {
        return this.shortName;
    }

    public Integer getStatus() {
        return this.status;
    }

    public int getStatusColor() {
        // Status codes are used directly as positions in RepaymentDetailStatus.values(), so
        // reordering or inserting enum constants changes the color and text shown for existing
        // codes; null maps to position 1, the second declared constant, and a code past the last
        // constant throws ArrayIndexOutOfBoundsException.
        RepaymentDetailStatus[] statuses = RepaymentDetailStatus.values();
        return ResUtil.getColor2(statuses[null == status ? 1 : status].getColor());
    }

    public String getStatusText() {
        RepaymentDetailStatus[] statuses = RepaymentDetailStatus.values();
        // Uses the same index rule as getStatusColor, so the text and color for one status always
        // come from the same constant.
        return statuses[null == status ? 1 : status].getText();
    }

    public String getTatSimpleId() {
        return this.tatSimpleId;
    }

    public Double getTranAmt() {
        // Multiplying by 100 and then dividing by 10000 is a net division by 100, so a stored
        // 12345.0 is returned as 123.45; the field is unboxed here, so it must be set before this
        // getter is called.
        return tranAmt * 100.0 / 10000.0;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public void setAllPayfee(String allPayFee) {
        this.allPayFee = allPayFee;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setFeeType(Integer feeType) {
        this.feeType = feeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsRuned(Integer isRuned) {
        this.isRuned = isRuned;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setOdrTime(String odrTime) {
        this.odrTime = odrTime;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRealAmt(Double realAmt) {
        this.realAmt = realAmt;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setRepayOptId(String repayOptId) {
        this.repayOptId = repayOptId;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setRepayType(Integer repayType) {
        this.repayType = repayType;
    }

    public void setRunStatus(Integer runStatus) {
        this.runStatus = runStatus;
    }

    public void setServerFee(String serverFee) {
        this.serverFee = serverFee;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    /**
     * Stores the raw value, and only getTranAmt applies the scaling, so copying this field with
     * get followed by set divides it by 100 on each round trip.
     */
    public void setTranAmt(Double tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
