/*
 * Common result body for an operation: a status, a message and an untyped object. When it is the
 * contents of a CommonResponse, its status and message feed that class's validity check and
 * message getters.
 */
package com.cymenix.base_common.model.base;

import android.util.Log;

import java.io.Serializable;

/**
 * 公共返回Model
 */
public class CommonResult implements Serializable {
    private String optMsg;
    private Object optObject;
    private String optStatus;

    public String getOptMsg() {
        return optMsg;
    }

    public Object getOptObject() {
        return optObject;
    }

    public String getOptStatus() {
        return optStatus;
    }

    public void setOptMsg(String optMsg) {
        this.optMsg = optMsg;
    }

    public void setOptObject(Object o) {
        this.optObject = o;
    }

    public void setOptStatus(String optStatus) {
        this.optStatus = optStatus;
    }
    /**
     * Only logs the given text as a format error. All three fields stay null, so isValid treats
     * the empty status as success.
     */
    public CommonResult(String text) {
        Log.e("CommonResult", "返回数据出现格式问题: " + text);
    }
    public CommonResult() {
    }
}
