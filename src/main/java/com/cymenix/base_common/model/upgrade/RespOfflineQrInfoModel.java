/*
 * Serializable holder for a name, a qrUrl and a remark, all plain strings read and written through
 * accessors with no checks.
 */
package com.cymenix.base_common.model.upgrade;

import java.io.Serializable;

public class RespOfflineQrInfoModel implements Serializable {
    private String name;
    private String qrUrl;
    private String remark;

    public String getName() {
        return name;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
