/*
 * A request model that adds merNo and merchantNo strings to FormData through plain getters and
 * setters. Both fields start null, and nothing here requires either one to be set.
 */
package com.cymenix.base_common.model.laoyonghugulijin;

import com.cymenix.base_common.model.base.FormData;

public class ReqLYHGLJModel extends FormData {

    private String merNo;
    private String merchantNo;

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
