/*
 * Serializable holder for three strings: platoonAcctPreLicensing, platoonMoney and platoonMonth.
 * Implementing Serializable lets instances pass through Java serialization. Each accessor simply
 * stores or returns its field, with no conversion.
 */
package com.cymenix.base_common.model.rank;

import java.io.Serializable;

public class RespOnOrderInComeModel implements Serializable{

    private String platoonAcctPreLicensing;
    private String platoonMoney;
    private String platoonMonth;

    public String getPlatoonAcctPreLicensing() {
        return platoonAcctPreLicensing;
    }

    public String getPlatoonMoney() {
        return platoonMoney;
    }

    public String getPlatoonMonth() {
        return platoonMonth;
    }

    public void setPlatoonAcctPreLicensing(String platoonAcctPreLicensing) {
        this.platoonAcctPreLicensing = platoonAcctPreLicensing;
    }

    public void setPlatoonMoney(String platoonMoney) {
        this.platoonMoney = platoonMoney;
    }

    public void setPlatoonMonth(String platoonMonth) {
        this.platoonMonth = platoonMonth;
    }
}
