/*
 * A response holder built on CommonResult for two rate values and two draw fees, each in a high
 * and a low form. Each value has a plain getter and setter.
 */
package com.cymenix.base_common.model.pos;

import com.cymenix.base_common.model.base.CommonResult;

public class RespPosRateModel extends CommonResult {

    private String drawFeeHigh;
    private String drawFeeLow;
    /**
     * The field, its getter and its setter all use the spelling hignRate, so a rename must cover
     * all three together.
     */
    private String hignRate;
    private String lowRate;

    public String getDrawFeeHigh() {
        return drawFeeHigh;
    }

    public String getDrawFeeLow() {
        return drawFeeLow;
    }

    public String getHignRate() {
        return hignRate;
    }

    public String getLowRate() {
        return lowRate;
    }

    public void setDrawFeeHigh(String drawFeeHigh) {
        this.drawFeeHigh = drawFeeHigh;
    }

    public void setDrawFeeLow(String drawFeeLow) {
        this.drawFeeLow = drawFeeLow;
    }

    public void setHignRate(String hignRate) {
        this.hignRate = hignRate;
    }

    public void setLowRate(String lowRate) {
        this.lowRate = lowRate;
    }
}
