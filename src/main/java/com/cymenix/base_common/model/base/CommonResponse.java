/*
 * Wrapper for a server reply: a response code, a message, a sign, a time and typed contents. When
 * the contents are a CommonResult, its optStatus is also checked by isValid, and its optMsg is
 * used by the message getters.
 */
package com.cymenix.base_common.model.base;

import com.blankj.utilcode.util.StringUtils;

/**
 * 后台返回数据
 */
public class CommonResponse<T> {
    private T                 contents;
    private String            respCode;
    private String            respMsg;
    private String            sign;
    private String respTime;

    public T getContents() {
        return contents;
    }

    /**
     * Adds optMsg on a new line under respMsg when it is non-empty, and otherwise returns respMsg
     * alone.
     */
    public String getFullMsg() {
        CommonResult commonResult = contents instanceof CommonResult ? (CommonResult) contents : null;
        String optMsg = commonResult == null ? null : commonResult.getOptMsg();
        return StringUtils.isEmpty(optMsg) ? respMsg : respMsg + "\n" + optMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    /**
     * Gives a non-empty optMsg in place of respMsg, not added to it.
     */
    public String getRespMsg() {
        CommonResult commonResult = contents instanceof CommonResult ? (CommonResult) contents : null;
        String optMsg = commonResult == null ? null : commonResult.getOptMsg();
        return StringUtils.isEmpty(optMsg) ? respMsg : optMsg;
    }

    public String getRespTime() {
        return respTime;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Valid needs respCode "0000". For CommonResult contents, optStatus must then also be empty or
     * "0000", so respCode "0000" with optStatus "1001" is invalid. Any other contents, null
     * included, pass on the code alone.
     */
    public boolean isValid() {
        if (!"0000".equals(respCode)) {
            return false;
        } else if (contents instanceof CommonResult) {
            String optStatus = ((CommonResult) contents).getOptStatus();
            return StringUtils.isEmpty(optStatus) || "0000".equals(optStatus);
        } else {
            return true;
        }
    }

    public void setContents(T contents) {
        this.contents = contents;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setRespTime(String respTime) {
        this.respTime = respTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public CommonResponse() {
    }

    public CommonResponse(String respCode, String respMsg) {
        this.respCode = respCode;
        this.respMsg = respMsg;
    }
}
