/*
 * Response bean for a merchant record that holds two hlf values with their times, a creation time,
 * and the merchant's name and number, all as strings. Besides plain accessors it offers showTime1
 * and showTime2, which report whether the matching time string is empty.
 */
package com.cymenix.base_common.model.dabiao;

import com.blankj.utilcode.util.StringUtils;

public class RespDaBiao2Model {

    private String createTime;
    private String hlf1;
    private String hlf1Time;
    private String hlf2;
    private String hlf2Time;
    private String merName;
    private String merNo;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHlf1() {
        return this.hlf1;
    }

    public String getHlf1Time() {
        return this.hlf1Time;
    }

    public String getHlf2() {
        return this.hlf2;
    }

    public String getHlf2Time() {
        return this.hlf2Time;
    }

    public String getMerName() {
        return this.merName;
    }

    public String getMerNo() {
        return this.merNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHlf1(String hlf1) {
        this.hlf1 = hlf1;
    }

    public void setHlf1Time(String hlf1Time) {
        this.hlf1Time = hlf1Time;
    }

    public void setHlf2(String hlf2) {
        this.hlf2 = hlf2;
    }

    public void setHlf2Time(String hlf2Time) {
        this.hlf2Time = hlf2Time;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    /**
     * True when hlf1Time is null or "", and false for any other text, including whitespace such as
     * " ", because StringUtils.isEmpty checks only null and zero length. showTime2 applies the
     * same test to hlf2Time.
     */
    public boolean showTime1() {
        return StringUtils.isEmpty(hlf1Time);
    }

    public boolean showTime2() {
        return StringUtils.isEmpty(hlf2Time);
    }
}
