/*
 * Read-only reply with the name, ID number, address, gender, nation and birth day read from an ID
 * card front. All of them stay plain strings, and the birth day is not parsed into a date.
 */
package com.cymenix.base_common.model.cert;

import java.io.Serializable;

/** The OCR reading of an ID card front (ocrAuth/cardVerify, type 1). */
public class RespAnalysisIdCardFrontModel implements Serializable {
    private String name;
    private String idNo;
    private String address;
    private String gender;
    private String nation;
    private String birthDay;

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthDay() {
        return birthDay;
    }
}
