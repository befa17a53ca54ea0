/*
 * Response holding one boolean result of the card test check; if the response never sets it, it
 * reads as false, Java's default for a boolean field.
 */
package com.cymenix.base_common.model.cardtest;

public class RespCardTestCheckSNCodeModel {

    private boolean checkFlag;

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }
}
