/*
 * Holds plan message texts: three numbered messages plus separate area, date, money and number
 * values, all as strings. The class is a plain data holder with a getter and setter per field and
 * no logic. RespContactModel exposes one instance of it as planMessageMap, which is how this data
 * reaches the code that displays it.
 */
package com.cymenix.base_common.model.contact;

public class PlanMessageModel {
    /**
     * The three numbered messages are separate fields with no ordering or fallback between them in
     * this class.
     */
    private String planMessage1;
    private String planMessage2;
    private String planMessage3;
    private String planMessageArea;
    /**
     * Date kept as text; no parsing or format is enforced here.
     */
    private String planMessageDate;
    /**
     * Money is kept as text, so a value such as "100.00" is neither parsed nor rounded by this
     * model.
     */
    private String planMessageMoney;
    private String planMessageNuber;

    public String getPlanMessage1() {
        return planMessage1;
    }

    public String getPlanMessage2() {
        return planMessage2;
    }

    public String getPlanMessage3() {
        return planMessage3;
    }

    public String getPlanMessageArea() {
        return planMessageArea;
    }

    public String getPlanMessageDate() {
        return planMessageDate;
    }

    public String getPlanMessageMoney() {
        return planMessageMoney;
    }

    public String getPlanMessageNuber() {
        return planMessageNuber;
    }


    public void setPlanMessage1(String planMessage1) {
        this.planMessage1 = planMessage1;
    }

    public void setPlanMessage2(String planMessage2) {
        this.planMessage2 = planMessage2;
    }

    public void setPlanMessage3(String planMessage3) {
        this.planMessage3 = planMessage3;
    }

    public void setPlanMessageArea(String planMessageArea) {
        this.planMessageArea = planMessageArea;
    }

    public void setPlanMessageDate(String planMessageDate) {
        this.planMessageDate = planMessageDate;
    }

    public void setPlanMessageMoney(String planMessageMoney) {
        this.planMessageMoney = planMessageMoney;
    }

    public void setPlanMessageNuber(String planMessageNuber) {
        this.planMessageNuber = planMessageNuber;
    }
}
