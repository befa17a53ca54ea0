/*
 * Request payload for adding a savings card. It holds the account phone, bank region, area code,
 * bank name, a code id and code, and optionally an ID number and a reserved phone. setRegion also
 * fills areaCode from the region's id. getIdNoStr and getPhoneStr show the ID number and phone
 * through string-resource patterns, keeping only their first and last characters.
 */
package com.cymenix.base_common.model.bank;

import com.cymenix.base_common.R;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.StringUtils;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.city.CityModel;

public class AddBankCardData extends CardData {
    /* 添加储蓄卡 */

    /** 用户手机号 */
    @MaskedField
    private String account = UserCache.loadUser().getPhoneNumber();
    /** 开户行地区 */
    @MaskedField
    private CityModel region;
    /** 开户行地区id */
    private String areaCode;
    /** 开户行名称 */
    private String bankName;
    /** 验证码ID */
    @MaskedField
    private Integer codeId;
    /** 验证码 */
    @MaskedField
    private String code;
    /* 完整信息 */
    /** 身份证号 */
    private String idNo;
    /** 银行预留手机号 */
    private String phone;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

    public Integer getCodeId() {
        return codeId;
    }

    @Override
    public String getIdNo() {
        return idNo;
    }

    /**
     * Passes the first 3 and last 4 characters into the pattern, so for an 18-character ID these
     * are indexes 0 to 2 and 14 to 17. A non-empty value shorter than 4 characters makes substring
     * throw. Empty or null gives null.
     */
    public String getIdNoStr() {
        return StringUtils.isEmpty(idNo)
                ? null
                : ResUtil.getString(R.string.pattern_id_card_number, idNo.substring(0,3), idNo.substring(idNo.length() - 4));
    }

    public String getPhone() {
        return phone;
    }
    /**
     * Uses the first 4 and last 4 characters, so an 11-digit number passes indexes 0 to 3 and 7 to
     * 10. A non-empty value needs at least 4 characters.
     */
    public String getPhoneStr() {
        return StringUtils.isEmpty(phone)
                ? null
                : ResUtil.getString(R.string.pattern_phone_number, phone.substring(0, 4), phone.substring(phone.length() - 4));
    }

    public CityModel getRegion() {
        return region;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(Integer codeId) {
        this.codeId = codeId;
    }

    @Override
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * region must not be null, because its id is read at once. A later setAreaCode call can make
     * areaCode differ from the region.
     */
    public void setRegion(CityModel region) {
        this.region = region;
        setAreaCode(String.valueOf(region.getId()));
    }
}
