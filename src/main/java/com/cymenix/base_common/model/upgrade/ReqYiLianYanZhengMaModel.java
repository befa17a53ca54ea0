/*
 * Request form carrying an id and an smsCode, both plain strings with no checks in this class.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqYiLianYanZhengMaModel extends FormData {


    private String id;
    private String smsCode;

    public String getId() {
        return id;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
