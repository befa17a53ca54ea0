/*
 * Form request for the certification step, carrying identity data (ID number, name, OCR-read
 * address, nation, authority, birthday and gender), bank card data and four OCR id parts. Most
 * fields are plain getter and setter pairs over FormData. A few accessors read a different field
 * from the one their setter writes: getIdCard reads idNo, getName reads userName, and getOcrIds
 * builds its value from the four id parts. Whatever serialises this model through its getters
 * therefore sees those derived values.
 */
package com.cymenix.base_common.model.cert;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.network.MaskedField;

public class ReqCertModel extends FormData {

    /**
     * Overrides the FormData setter so the name lands in this class's own userName field, which is
     * the field that getUserName and getName read back.
     */
    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 证件号码
     */
    private String idNo;
    /**
     * 证件号码
     */
    private String idCard;
    /**
     * 证件姓名
     */
    private String userName;
    /**
     * 信用卡卡号
     */
    private String cardNo;
    /**
     * Kept as plain text with ordinary accessors; no transformation happens in this model.
     */
    private String payPw;
    @MaskedField
    private String bindId;
    private String timeLimit;
    /**
     * 银行预留手机卡号
     */
    private String phone;
    /**
     * 信用卡所属银行名
     */
    private String bankName;
    /**
     * 信用卡所属银行英文简写
     */
    private String bankAbbr;
    /**
     * Only setName writes this field, and no getter in this class reads it; getName returns
     * userName instead.
     */
    private String name;
    /**
     * 地址
     */
    private String address;
    /**
     * 民族
     */
    private String nation;
    /**
     * ocr编号
     */
    @MaskedField
    private String id_first;
    /**
     * ocr编号
     */
    @MaskedField
    private String id_second;
    /**
     * ocr编号
     */@MaskedField
    private String id_third;
    /**
     * ocr编号
     */@MaskedField
    private String id_fourth;
    /**
     * ocr编号
     */@MaskedField
    private String ocrIds;
    /**
     * OCR:签发机关
     */
    private String authority;
    /**
     * 生日
     */
    private String birthDay;
    /**
     * 性别
     */
    private String gender;

    private String areaCode;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Delegates to getIdNo, so the result is whatever setIdNo stored. A value given to setIdCard
     * is not returned here.
     */
    public String getIdCard() {
        return getIdNo();
    }

    public String getIdNo() {
        return idNo;
    }

    public String getId_first() {
        return id_first;
    }

    public String getId_fourth() {
        return id_fourth;
    }

    public String getId_second() {
        return id_second;
    }

    public String getId_third() {
        return id_third;
    }

    /**
     * Returns userName, the value set through setUserName, not the name field written by setName.
     */
    public String getName() {
        return userName;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Joins the four id parts with commas, ignoring the ocrIds field. For example, parts "a", "b",
     * "c" and "d" give "a,b,c,d". By Java string concatenation, a null part appears as the text
     * null, such as "a,null,c,d".
     */
    public String getOcrIds() {
        return id_first+","+id_second+","+id_third+","+id_fourth;
    }

    public String getPayPw() {
        return payPw;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores into idCard, which getIdCard does not read, since that getter returns idNo.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setId_first(String id_first) {
        this.id_first = id_first;
    }

    public void setId_fourth(String id_fourth) {
        this.id_fourth = id_fourth;
    }

    public void setId_second(String id_second) {
        this.id_second = id_second;
    }

    public void setId_third(String id_third) {
        this.id_third = id_third;
    }

    /**
     * Writes the name field only; to change what getName returns, call setUserName.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Stores into ocrIds, but getOcrIds always rebuilds its value from id_first to id_fourth, so
     * this value is not what that getter returns.
     */
    public void setOcrIds(String ocrIds) {
        this.ocrIds = ocrIds;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
