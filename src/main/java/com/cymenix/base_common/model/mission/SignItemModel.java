/*
 * Holds one day entry of the sign-in list, with the day index, month index and sign flag all kept
 * as strings.
 */
package com.cymenix.base_common.model.mission;

import com.blankj.utilcode.util.StringUtils;

public class SignItemModel {
    private String dayIndex;
    private String monthIndex;
    private String signFlag;
    private boolean isSeleted;

    public String getDayIndex() {
        return dayIndex;
    }

    public String getMonthIndex() {
        return monthIndex;
    }

    public String getSignFlag() {
        return signFlag;
    }

    /**
     * Derived from signFlag alone: true only when it is exactly "1", so "0", null or empty all
     * read as not selected.
     */
    public boolean isSeleted() {
        return StringUtils.equals("1", getSignFlag());
    }

    public void setDayIndex(String dayIndex) {
        this.dayIndex = dayIndex;
    }

    public void setMonthIndex(String monthIndex) {
        this.monthIndex = monthIndex;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }
}
