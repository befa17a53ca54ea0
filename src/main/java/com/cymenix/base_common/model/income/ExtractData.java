/*
 * Combines card details and limits taken from an ExtractModel with an amount that is set as text.
 * The constructor fixes maxAmount once, already divided by 100. serverCharge and withDrawStd are
 * stored raw and are divided by 100 each time their getters run. setAmountText parses the text
 * into amount, so the two fields stay in step when set that way.
 */
package com.cymenix.base_common.model.income;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;

import java.io.Serializable;

public class ExtractData extends FormData implements Serializable {
    private String accountType;
    private double amount;

    /** 金额文本 */
    private String amountText;

    private String cardNo;

    /**
     * roleType starts at 1 and changes only through setRoleType.
     */
    private int roleType = 1;
    @MaskedField
    private double maxAmount;
    @MaskedField
    private double withDrawStd;
    @MaskedField
    private double serverCharge;
    @MaskedField
    private CardData card;

    public ExtractData(ExtractModel data) {
        card = new CardData(null, data.getCardNo(), data.getBankAbbr(), data.getBankName());
        // The cash amount is scaled once here, so 12345 becomes 123.45, and a null cashAmt already
        // reads as 0. By contrast, setMaxAmount stores its argument unscaled and getMaxAmount
        // returns it as is.
        maxAmount = data.getCashAmt() * 100 / 10000;
        serverCharge = data.getServerCharge();
        withDrawStd = data.getWithDrawStd();
    }

    public String getAccountType() {
        return accountType;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountText() {
        return amountText;
    }

    public CardData getCard() {
        return card;
    }

    public String getCardNo() {
        return cardNo;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getRoleType() {
        return roleType;
    }

    public double getServerCharge() {
        // The value is scaled on every read, and getWithDrawStd works the same way, so
        // setServerCharge(250) reads back as 2.5; pass the raw value, not one that is already
        // divided.
        return serverCharge * 100 / 10000;
    }

    public double getWithDrawStd() {
        return withDrawStd * 100 / 10000;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
        // Null or empty text gives 0. Non-numeric text throws NumberFormatException after
        // amountText has already been assigned, which leaves amount at its previous value.
        this.amount = StringUtils.isEmpty(amountText) ? 0D : Double.parseDouble(amountText);
    }

    public void setAmountTextAndNotify(String amountText) {
        // Behaves exactly as setAmountText.
        setAmountText(amountText);
    }

    public void setCard(CardData card) {
        this.card = card;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setServerCharge(double serverCharge) {
        this.serverCharge = serverCharge;
    }

    public void setWithDrawStd(double withDrawStd) {
        this.withDrawStd = withDrawStd;
    }
}
