/*
 * Request form carrying two image values, firstImg and realImg, on top of FormData;
 * RespAggrementSignModel holds the same fields without FormData.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqAggrementSignModel extends FormData {

    private String firstImg;
    private String realImg;

    public String getFirstImg() {
        return firstImg;
    }

    public String getRealImg() {
        return realImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public void setRealImg(String realImg) {
        this.realImg = realImg;
    }
}
