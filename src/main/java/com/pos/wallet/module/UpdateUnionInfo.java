/*
 * Holds a version-check response with the same five fields as UpdateJposInfo, except that
 * currentVersion is a String.
 */
package com.pos.wallet.module;

public class UpdateUnionInfo {
    /**
     * Kept as text and not parsed here; compared as plain strings, "10" sorts before "9".
     */
    private String currentVersion;
    private String respCode;
    private String respMsg;
    private String upFlag;
    private String url;

    public String getCurrentVersion() {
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

    public void setCurrentVersion(String currentVersion) {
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
