/*
 * Star-diamond ledger response: a money amount and a star count as summary values, plus a list of
 * StarDiamondModel entries. Each entry records one movement with its business type, operation
 * type, time and count. Unlike several responses here, this class does not extend CommonResult, so
 * it carries no inherited result fields.
 */
package com.cymenix.base_common.model.stardiamond;

import java.util.List;

public class RespStarDiamondDetailModel {


    /**
     * The money and star summary values stay strings exactly as set. No numeric conversion or
     * rounding happens here.
     */
    private String money;
    private String starNumber;
    private List<StarDiamondModel> list;

    public List<StarDiamondModel> getList() {
        return list;
    }

    public String getMoney() {
        return money;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setList(List<StarDiamondModel> list) {
        this.list = list;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    /**
     * One ledger movement. The type codes are strings, so compare them as text, for example "1"
     * rather than the number 1.
     */
    public static class StarDiamondModel {
        private String businessType;//	 	业务类型（1订单返钻，2星钻兑换，0星钻同步，3星钻赠送）
        private String createTime;//	 	创建时间
        private String operationType;//	 	操作类型（2赠送，1获得）
        /**
         * Count for this single entry only. It is stored separately from the outer starNumber
         * summary, and nothing here checks that the entries add up to it.
         */
        private String starNumber;//	 	星钻数量

        public String getBusinessType() {
            return businessType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getStarNumber() {
            return starNumber;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setStarNumber(String starNumber) {
            this.starNumber = starNumber;
        }
    }

}
