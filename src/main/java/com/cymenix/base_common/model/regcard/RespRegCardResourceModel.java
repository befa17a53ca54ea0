/*
 * Serializable response row describing one card resource offered for registration. It covers ids,
 * a URL, a display name, label, image, bank id, card type, amount and a flag. It is a plain bean:
 * values go in through setters and come back unchanged through getters, with no derived fields.
 */
package com.cymenix.base_common.model.regcard;

import java.io.Serializable;

/**
 * All ten fields are Strings, so Java's default serialization handles the object as it stands.
 * Adding a non-serializable field type would break it.
 */
public class RespRegCardResourceModel implements Serializable {

    private String id;
    /**
     * Stored as raw text; nothing here checks that it forms a valid URL before it is returned.
     */
    private String creditSingleUrl;
    private String merCardName;
    private String labelTitle;
    private String merCardId;
    /**
     * Kept as a String rather than a boolean, so callers compare its exact text instead of testing
     * a true or false value.
     */
    private String littleFlag;
    /**
     * cardAmount is text, not a number, so arithmetic or sorting by amount needs an explicit
     * conversion first.
     */
    private String cardAmount;
    private String merCardImg;
    private String bankId;
    private String cardType;

    public String getBankId() {
        return bankId;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreditSingleUrl() {
        return creditSingleUrl;
    }

    public String getId() {
        return id;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public String getLittleFlag() {
        return littleFlag;
    }

    public String getMerCardId() {
        return merCardId;
    }

    public String getMerCardImg() {
        return merCardImg;
    }

    public String getMerCardName() {
        return merCardName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreditSingleUrl(String creditSingleUrl) {
        this.creditSingleUrl = creditSingleUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setLittleFlag(String littleFlag) {
        this.littleFlag = littleFlag;
    }

    public void setMerCardId(String merCardId) {
        this.merCardId = merCardId;
    }

    public void setMerCardImg(String merCardImg) {
        this.merCardImg = merCardImg;
    }

    public void setMerCardName(String merCardName) {
        this.merCardName = merCardName;
    }
}
