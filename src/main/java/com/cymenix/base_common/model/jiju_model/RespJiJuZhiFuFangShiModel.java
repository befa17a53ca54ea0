/*
 * Describes one payment option with balance, id, description, code, name and status strings, plus
 * a selection flag. getPayTypeNameString builds the display name from the name and balance.
 * isNeedPassword decides from the code alone whether the option needs a password.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespJiJuZhiFuFangShiModel implements Serializable {
    private String balance;
    private String id;
    private String payDesc;
    private String payTypeCode;
    private String payTypeName;
    private boolean selected;
    private String status;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeNameString() {
        // Adds the balance only when it is non-empty. For example, name "X" with balance "12.50"
        // gives "X(余额:12.50)". A null or empty balance returns payTypeName as it is, which may
        // itself be null.
        return StringUtils.isEmpty(getBalance()) ? payTypeName : payTypeName + "(余额:" + getBalance() + ")";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNeedPassword() {
        // Returns true for every code except the nine listed here. StringUtils.equals compares
        // exactly and treats null as a value, so a null or unlisted code counts as needing a
        // password. For example, "zfb" gives false and "ZFB" gives true.
        return !StringUtils.equals(getPayTypeCode(), "zhzz")
                && !StringUtils.equals(getPayTypeCode(), "smzf")
                && !StringUtils.equals(getPayTypeCode(), "zfb")
                && !StringUtils.equals(getPayTypeCode(), "hfzfb")
                && !StringUtils.equals(getPayTypeCode(), "gmzh")
                && !StringUtils.equals(getPayTypeCode(), "kftcxkzf")
                && !StringUtils.equals(getPayTypeCode(), "kftxykzf")
                && !StringUtils.equals(getPayTypeCode(), "kftwxzf")
                && !StringUtils.equals(getPayTypeCode(), "kftzfb");
    }
}
