/*
 * Holds one status code string, isOK, and offers four checks, each true for exactly one of "0",
 * "1", "2" or "3". Any other value, or null, makes all four false.
 */
package com.cymenix.base_common.model.emptycard;

import com.blankj.utilcode.util.StringUtils;

public class RespEmptyAccessModel {

    private String isOK;

    public String getIsOK() {
        return isOK;
    }

    public boolean isAble(){
        return StringUtils.equals("0", isOK);
    }

    public boolean isEnable(){
        return StringUtils.equals("1", isOK);
    }

    public boolean isNeedFix(){
        return StringUtils.equals("2", isOK);
    }

    public boolean isNeedUpdate(){
        return StringUtils.equals("3", isOK);
    }

    public void setIsOK(String isOK) {
        this.isOK = isOK;
    }
}
