/*
 * Mutable holder of three String values, set and read through plain accessors with no validation;
 * unset fields stay null.
 */
package com.pos.wallet.module;

public class UpdateInfo {
    private String chMerCode;
    /**
     * The two SDK info fields are separate strings, and neither is parsed here.
     */
    private String jposSdkInfo;
    private String unionSdkInfo;

    public void setChMerCode(String chMerCode) {
        this.chMerCode = chMerCode;
    }

    public void setJposSdkInfo(String jposSdkInfo) {
        this.jposSdkInfo = jposSdkInfo;
    }

    public void setUnionSdkInfo(String unionSdkInfo) {
        this.unionSdkInfo = unionSdkInfo;
    }

    public String getChMerCode() {
        return chMerCode;
    }

    public String getJposSdkInfo() {
        return jposSdkInfo;
    }

    public String getUnionSdkInfo() {
        return unionSdkInfo;
    }
}
