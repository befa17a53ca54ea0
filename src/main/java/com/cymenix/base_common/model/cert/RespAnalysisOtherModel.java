/*
 * Wraps an OCR result as an ocrId string plus a payload whose type the caller picks through T, so
 * a single wrapper serves results of different shapes.
 */
package com.cymenix.base_common.model.cert;

/**
 * 银行卡OCR、身份证OCR的response不同，需要字段:info，注意，这是泛型。
 */
public class RespAnalysisOtherModel<T> {
    public String getOcrId() {
        return ocrId;
    }

    public T getInfo() {
        return info;
    }

    public void setOcrId(String ocrId) {
        this.ocrId = ocrId;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    private String ocrId;

    private T info;
}
