/*
 * Team progress response that compares a current stage with a next one. Each stage has
 * direct-referral, total people and department counts plus a secondElementName, all strings on top
 * of the CommonResult fields.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.CommonResult;

public class TeamInfoZhuoYueModel extends CommonResult {
    /**
     * The counts are strings, so comparing current against next needs parsing first. Plain string
     * comparison would put "10" before "9".
     */
    private String directPeopleNumber;//	string	直推人数
    private String allPeopleNumber;//	string	总人数
    private String departmentPeopleNumber;//	string	部门数

    /**
     * Each next-prefixed field pairs with the unprefixed field of the same meaning. When adding a
     * field, add both versions so the two groups stay aligned.
     */
    private String nextSecondElementName;//	string	二元模式名字
    private String nextDirectPeopleNumber;//	string	直推人数
    private String nextAllPeopleNumber;//	string	总人数
    private String nextDepartmentPeopleNumber;//	string	部门数
    private String secondElementName;//	string	二元模式名字

    public String getAllPeopleNumber() {
        return allPeopleNumber;
    }

    public String getDepartmentPeopleNumber() {
        return departmentPeopleNumber;
    }

    public String getDirectPeopleNumber() {
        return directPeopleNumber;
    }

    public String getNextAllPeopleNumber() {
        return nextAllPeopleNumber;
    }

    public String getNextDepartmentPeopleNumber() {
        return nextDepartmentPeopleNumber;
    }

    public String getNextDirectPeopleNumber() {
        return nextDirectPeopleNumber;
    }

    public String getNextSecondElementName() {
        return nextSecondElementName;
    }

    public String getSecondElementName() {
        return secondElementName;
    }

    public void setAllPeopleNumber(String allPeopleNumber) {
        this.allPeopleNumber = allPeopleNumber;
    }

    public void setDepartmentPeopleNumber(String departmentPeopleNumber) {
        this.departmentPeopleNumber = departmentPeopleNumber;
    }

    public void setDirectPeopleNumber(String directPeopleNumber) {
        this.directPeopleNumber = directPeopleNumber;
    }

    public void setNextAllPeopleNumber(String nextAllPeopleNumber) {
        this.nextAllPeopleNumber = nextAllPeopleNumber;
    }

    public void setNextDepartmentPeopleNumber(String nextDepartmentPeopleNumber) {
        this.nextDepartmentPeopleNumber = nextDepartmentPeopleNumber;
    }

    public void setNextDirectPeopleNumber(String nextDirectPeopleNumber) {
        this.nextDirectPeopleNumber = nextDirectPeopleNumber;
    }

    public void setNextSecondElementName(String nextSecondElementName) {
        this.nextSecondElementName = nextSecondElementName;
    }

    public void setSecondElementName(String secondElementName) {
        this.secondElementName = secondElementName;
    }
}
