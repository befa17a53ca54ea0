/*
 * Read-only Serializable row of bankIcon, bankName and cardNo strings. cardNo comes back exactly
 * as filled, and TextUtil.maskMiddle can star its middle for display.
 */
package com.cymenix.base_common.model.upgrade;

import java.io.Serializable;

public class RespOffBankItemModel implements Serializable {
    private String bankIcon;
    private String bankName;
    private String cardNo;

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
