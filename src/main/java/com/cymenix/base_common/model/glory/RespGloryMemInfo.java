/*
 * Holds four text values for a member record (upMoney, staticMoney, dynamicMoney and levelName),
 * each read and written through a plain getter and setter with no checks or conversion.
 */
package com.cymenix.base_common.model.glory;

public class RespGloryMemInfo {

    /**
     * The amounts are kept as String, so any parsing or arithmetic is left to the caller.
     */
    private String upMoney;
    private String staticMoney;
    private String dynamicMoney;
    private String levelName;

    public String getDynamicMoney() {
        return dynamicMoney;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getStaticMoney() {
        return staticMoney;
    }

    public String getUpMoney() {
        return upMoney;
    }

    public void setDynamicMoney(String dynamicMoney) {
        this.dynamicMoney = dynamicMoney;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setStaticMoney(String staticMoney) {
        this.staticMoney = staticMoney;
    }

    public void setUpMoney(String upMoney) {
        this.upMoney = upMoney;
    }
}
