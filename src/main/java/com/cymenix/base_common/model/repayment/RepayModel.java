/*
 * Describes one repayment transaction in a plan: amount, service fee, day, time, type, merchant
 * and MCC data on top of the CommonResult fields. Several getters format values for display,
 * mapping the transaction type to a label and a color through resource lookups and reformatting
 * the day. A static list shared by every instance marks which records count as first, and
 * getIsFirst checks against it.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.R;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * API 计划相关接口 还款流水信息
 */
public class RepayModel extends CommonResult {

	/**
	 * 批次号（多通道用）
	 */
	private Integer batchId;
	/**
	 *  手续费
	 */
	private Double serverFee = 0.0;
	/**
	 *  交易金额
	 */
	private Double tranAmt = 0.0;
	/**
	 *  商户名
	 */
	private String shortName;
	/**
	 *  交易日期
	 */
	private String tranDay;
	/***
	 * 交易时间
	 */
	private String tranTime;
	/**
	 * 交易类型
	 */
	private int tranType;
	/**
	 * 商户类型
	 */
	private String merType;
	/***
	 *MCC
	 */
	private String mccCode;
	/***
	 * 计划Id
	 */
	private String planId;
	/**
	 * Static and mutable, so it is shared by all instances and holds whatever callers add until
	 * they clear it.
	 */
	public static List<RepayModel> firstItems = new ArrayList<>();

	/**
	 * Exposes tranAmt under the name amount; there is no matching setAmount, only setTranAmt.
	 */
	public Double getAmount() {
		return this.tranAmt;
	}

	public Integer getBatchId() {
		return this.batchId;
	}

	/**
	 *  透支类型
	 */
	public String getChannel() {
		// tranType is used directly as an index into the label array, so a negative value or one
		// past the array's end throws ArrayIndexOutOfBoundsException.
		return ResUtil.getStringArray(R.array.plan_channel_arr)[tranType];
	}

	/**
	 *  通道字体显示颜色
	 */
	public int getChannelColor() {
		// Type 2 is shown in green and every other type in the primary text color.
		return ResUtil.getColor(tranType == 2 ? R.color.text_green : R.color.text_primary);
	}

	/**  交易日期
	 *
	 */
	public String getDate() {
		// tranDay is parsed and re-rendered with the pattern year, month and day in Chinese units,
		// so the stored form must match what DateFormats.parse accepts.
		return DateFormats.format(DateFormats.parse(tranDay).getTime(), "yyyy年MM月dd日");
	}

	public String getDescription() {
		// Unboxing means a null serverFee throws NullPointerException; zero or a negative fee
		// yields an empty string instead of the fee text.
		if (serverFee > 0)
			return ResUtil.getString(R.string.pattern_contain_service_fee, serverFee);
		else
			return "";
	}

	public boolean getIsFirst() {
		// Membership goes through List.contains, so the result depends on the equals method this
		// class inherits, not on any field shown here.
		return firstItems.contains(this);
	}

	public String getMccCode() {
		return this.mccCode;
	}

	public String getPlanId() {
		return planId;
	}

	public Double getServerFee() {
		return serverFee;
	}

	public String getShortName() {
		return shortName;
	}

	/**
	 * 交易时间 '20:56'
	 *
	 */
	public String getTime() {
		return tranTime;
	}

	public String getTranDay() {
		return tranDay;
	}

	public int getTranType() {
		return tranType;
	}

	public String getType() {
		return merType;
	}

	public void setBatchId(Integer value) {
		this.batchId = value;
	}

	public void setMccCode(String value) {
		this.mccCode = value;
	}

	public void setMerType(String value) {
		this.merType = value;
	}

	public void setPlanId(String planID) {
		this.planId = planID;
	}

	public void setServerFee(Double serverFee) {
		this.serverFee = serverFee;
	}

	public void setShortName(String value) {
		this.shortName = value;
	}

	public void setTranAmt(Double value) {
		this.tranAmt = value;
	}

	public void setTranDay(String value) {
		this.tranDay = value;
	}

	public void setTranTime(String value) {
		this.tranTime = value;
	}

	public void setTranType(int value) {
		this.tranType = value;
	}
}
