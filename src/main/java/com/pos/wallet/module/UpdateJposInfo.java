/*
 * Holds a version-check response: a numeric currentVersion, plus a response code, message, flag
 * and URL as strings, all set and read through plain accessors.
 */
package com.pos.wallet.module;

public class UpdateJposInfo {
    /**
     * As a primitive int it reads 0 when never set, while the String fields read null.
     */
    private int currentVersion;
    private String respCode;
    private String respMsg;
    private String upFlag;
    private String url;

    public int getCurrentVersion() {
        return currentVersion;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getUpFlag() {
        return upFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setUpFlag(String upFlag) {
        this.upFlag = upFlag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
