/*
 * Carries one card record as received from the server: ids, holder and contact details, bank code
 * and name, statement and payment days, limit, status and several flags, all stored as plain
 * fields with getters and setters. A few getters add behavior: bill and payment days default to
 * "1" when missing, and getCardInfo and getNumberStrLast4 build short display text from the card
 * number. CardData and CreditCardData copy values out of it when building their own models.
 */
package com.cymenix.base_common.model.card;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

public class CardModel extends CommonResult {

    private String id;
    private String userId;
    private String cardNo;
    private String phone;
    private String userName;
    private String realName;
    private String idCard;
    /**
     * Bank abbreviation as received; Bank.get matches it case-insensitively and falls back to
     * OTHER.
     */
    private String bankAbbr;
    private String createTime;
    private String updateTime;
    private String modifier;
    private Integer version;
    private String enable;
    private String address;
    private String branchName;
    /**
     * Like version, isAuth and cardType this is a boxed Integer, so it stays null when unset and
     * must be checked before unboxing into an int.
     */
    private Integer deleteStatus;
    private String bankName;
    private String tatSimpleId;
    private Integer isAuth;//是否已认证
    private String quota;
    /**
     * Kept as a string; CreditCardData parses it to an int and ignores values that don't parse.
     */
    private String status;
    private Integer cardType;
    /**
     * Stored raw; getBillDate substitutes "1" for null or empty.
     */
    private String billDate;//账单日
    private String paymentDate;//还款日
    private String cvv2;
    private String validity;//有效期
    private String lineNo;
    /**
     * Each boolean flag keeps its is-prefixed field with an isX getter and a setX setter, e.g.
     * isSelected pairs with setSelected.
     */
    private boolean isEmptyShow;
    private boolean isSelected;
    private boolean isUnionPay;
    /**
     * 是否是支付宝
     */
    private boolean isAliPay;
    private String showTempConsume;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int payOtherType;
    /**
     * 其他还款方式名称
     */
    private String payOtherTypeName;
    /**
     * Marked transient, so Java serialization leaves the drawable out and it reads null afterwards
     * until setPayTypeICon is called again.
     */
    private transient Drawable payTypeICon;

    public String getAddress() {
        return address;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBillDate() {
        // Null or empty gives "1", which lets CreditCardData hand the value straight to
        // Integer.parseInt; any other text is returned unchanged.
        return StringUtils.isEmpty(billDate) ? "1" : billDate;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCardInfo() {
        // Puts the last four characters of the card number in parentheses after the bank name and
        // 信用卡, e.g. bank name X and a number ending 5678 give "X信用卡(5678)"; the card number must
        // be non-null and at least four characters long.
        return String.format("%s信用卡(%s)", getBankName(), getCardNo().substring(getCardNo().length() - 4));
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCvv2() {
        return cvv2;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getModifier() {
        return modifier;
    }

    public String getNumberStrLast4() {
        String cardNo = getCardNo();
        // Starts from a four-star mask: numbers of four or more characters replace it with their
        // last four, shorter ones are appended to it, e.g. "12" gives "****12", and null or empty
        // keeps "****".
        String cardNoLast4 = "****";
        if (!StringUtils.isEmpty(cardNo)) {
            if (cardNo.length() >= 4) {
                cardNoLast4 = cardNo.substring(cardNo.length() - 4);
            } else {
                cardNoLast4 += StringUtils.isEmpty(cardNo) ? "" : cardNo;
            }
        }
        return cardNoLast4;
    }

    public int getPayOtherType() {
        return payOtherType;
    }

    public String getPayOtherTypeName() {
        return payOtherTypeName;
    }

    public Drawable getPayTypeICon() {
        return payTypeICon;
    }

    public String getPaymentDate() {
        // Same default as getBillDate, for the same parsing reason.
        return StringUtils.isEmpty(paymentDate) ? "1" : paymentDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuota() {
        return quota;
    }

    public String getRealName() {
        return realName;
    }

    public String getShowTempConsume() {
        return showTempConsume;
    }

    public String getStatus() {
        return status;
    }

    public String getTatSimpleId() {
        return tatSimpleId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidity() {
        return validity;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean isAliPay() {
        return isAliPay;
    }

    public boolean isEmptyShow() {
        return isEmptyShow;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUnionPay() {
        return isUnionPay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAliPay(boolean aliPay) {
        isAliPay = aliPay;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Empty values are stored as given; the default is applied only on read.
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * Read by getCardInfo and getNumberStrLast4.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setEmptyShow(boolean emptyShow) {
        isEmptyShow = emptyShow;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsAuth(Integer isAuth) {
        this.isAuth = isAuth;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setPayOtherType(int payOtherType) {
        this.payOtherType = payOtherType;
    }

    public void setPayOtherTypeName(String payOtherTypeName) {
        this.payOtherTypeName = payOtherTypeName;
    }

    /**
     * Only way to set the transient icon.
     */
    public void setPayTypeICon(Drawable payTypeICon) {
        this.payTypeICon = payTypeICon;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowTempConsume(String showTempConsume) {
        this.showTempConsume = showTempConsume;
    }

    /**
     * Any string is accepted here; numeric parsing happens only in CreditCardData.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    public void setUnionPay(boolean unionPay) {
        isUnionPay = unionPay;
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

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Stored as given, null included.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
}
