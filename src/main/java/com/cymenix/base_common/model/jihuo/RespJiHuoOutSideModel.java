/*
 * Models one group on the activation detail page: an outer object with a time and a count that
 * holds a list of inner rows. The nested class repeats the row fields of a detail item and adds
 * its own count, so both levels carry a myCount string. Nothing is computed here, so the outer
 * count and the list size are set separately and nothing keeps them in agreement.
 */
package com.cymenix.base_common.model.jihuo;

import java.util.List;

/**
 * Description：激活明细页外面的model
 */
public class RespJiHuoOutSideModel {

    private String activeTime;
    private List<JiHuoInSideModel> detial;  //激活明细
    private String myCount; //品类总台数

    /**
     * Static nested class, so rows can be created without an outer instance.
     */
    public static class JiHuoInSideModel {

        private String activeTime;    //日期
        private String hardwareType;  //机器型号
        private String merShorName;   //商户名称
        private String myCount;       //台数
        private String shortName;     //代理商名
        private String sn;            //sn号

        public String getActiveTime() {
            return activeTime;
        }

        public String getHardwareType() {
            return hardwareType;
        }

        public String getMerShorName() {
            return merShorName;
        }

        public String getMyCount() {
            return myCount;
        }

        public String getShortName() {
            return shortName;
        }

        public String getSn() {
            return sn;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public void setMerShorName(String merShorName) {
            this.merShorName = merShorName;
        }

        public void setMyCount(String myCount) {
            this.myCount = myCount;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    public String getActiveTime() {
        return activeTime;
    }

    public List<JiHuoInSideModel> getDetial() {
        return detial;
    }

    public String getMyCount() {
        return myCount;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDetial,
     * and a null stays null.
     */
    public void setDetial(List<JiHuoInSideModel> detial) {
        this.detial = detial;
    }

    public void setMyCount(String myCount) {
        this.myCount = myCount;
    }
}
