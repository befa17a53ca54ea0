/*
 * Holds the bank card and the cash, charge and standard amounts that the ExtractData constructor
 * reads. Its numeric getters return raw values; the division by 100 is done in ExtractData.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.CommonResult;

public class ExtractModel extends CommonResult {
    /**
     * cashAmt, serverCharge and withDrawStd start at 0, and their getters map null back to 0. So a
     * call such as setCashAmt(null) still reads as 0.0, and ExtractData's arithmetic never unboxes
     * a null.
     */
    private Double cashAmt = 0d;

    private String bankAbbr;
    private String remark;
    private Double serverCharge = 0d;
    private String cardNo;
    private String bankName;
    /**
     * serverChargeRate is a separate string; nothing derives it from serverCharge or the other way
     * round.
     */
    private String serverChargeRate;
    private Double withDrawStd = 0d;

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Double getCashAmt() {
        return cashAmt == null ? 0 : cashAmt;
    }

    public String getRemark() {
        return remark;
    }

    public Double getServerCharge() {
        return serverCharge == null ? 0 : serverCharge;
    }

    public String getServerChargeRate() {
        return serverChargeRate;
    }

    public Double getWithDrawStd() {
        return withDrawStd == null ? 0 : withDrawStd;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCashAmt(Double cashAmt) {
        this.cashAmt = cashAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServerCharge(Double serverCharge) {
        this.serverCharge = serverCharge;
    }

    public void setServerChargeRate(String serverChargeRate) {
        this.serverChargeRate = serverChargeRate;
    }

    public void setWithDrawStd(Double withDrawStd) {
        this.withDrawStd = withDrawStd;
    }
}
