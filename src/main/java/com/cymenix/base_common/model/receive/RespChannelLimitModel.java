/*
 * Serializable response row describing one channel limit entry, with ids, bank name and
 * abbreviation, and two amounts. It is a plain bean with no logic, and every field stays null
 * until its setter runs.
 */
package com.cymenix.base_common.model.receive;

import java.io.Serializable;

/**
 * Every field is a String, so Java's default serialization writes the whole object without custom
 * handling.
 */
public class RespChannelLimitModel implements Serializable {

    private String chnFeeId;
    private String bankName;
    private String bankAbbr;
    /**
     * amount and dayTotalAmount are kept as text with no numeric parsing or range check, so
     * callers must convert them before comparing or adding.
     */
    private String amount;
    private String dayTotalAmount;
    private String id;

    public String getAmount() {
        return amount;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChnFeeId() {
        return chnFeeId;
    }

    public String getDayTotalAmount() {
        return dayTotalAmount;
    }

    public String getId() {
        return id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChnFeeId(String chnFeeId) {
        this.chnFeeId = chnFeeId;
    }

    public void setDayTotalAmount(String dayTotalAmount) {
        this.dayTotalAmount = dayTotalAmount;
    }

    public void setId(String id) {
        this.id = id;
    }
}
