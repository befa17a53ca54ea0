/*
 * Holds one preview row: three amount strings and a time, plus an int contentType and two free
 * text fields, leftStr and rightStr. It has only getters and setters, so which fields a row fills
 * is left to whoever builds it.
 */
package com.cymenix.base_common.model.emptycard;

public class EmptyCCPreviewDetailModel {

    private String consumeAmount;
    private String repayAmount;
    private String checkAmount;
    private String time;
    /**
     * As a primitive int, contentType is 0 until set and never null, so an unset row cannot be
     * told apart from one set to 0.
     */
    private int contentType;

    private String leftStr;
    private String rightStr;

    public String getCheckAmount() {
        return checkAmount;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getRightStr() {
        return rightStr;
    }

    public String getTime() {
        return time;
    }

    public void setCheckAmount(String checkAmount) {
        this.checkAmount = checkAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
