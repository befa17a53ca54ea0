/*
 * Holds one candidate receiver with id, phone and real name, plus a local selection flag, and
 * formats name and phone for display.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.MaskUtil;

import java.io.Serializable;

public class RespJiJuJieShouRenModel implements Serializable {

    //id
    private String id;
    //手机号码
    private String phoneNumber;
    //真实名字
    private String realName;


    //是否被选中
    private boolean isSelected;


    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        // StringUtils.isEmpty is true for null or zero length, so both give "未实名"; a name of only
        // spaces is not empty and is returned as is.
        return StringUtils.isEmpty(realName)?"未实名":realName;
    }
    /**
     * Masking is left to MaskUtil.maskPhone; getPhoneNumber still returns the full number.
     */
    public String getphoneNumberMiddleStar(){
        return MaskUtil.maskPhone(getPhoneNumber());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
