/*
 * Carries an order id, a payment type code and a nested param block on top of whatever
 * CommonResult holds. The isFromOrderFragment flag is a plain field stored alongside that data,
 * read and written through its own accessor pair.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.CommonResult;

import java.io.Serializable;

public class RespJiJuOrderAddInfoModel extends CommonResult implements Serializable {

    private String orderId;
    /**
     * param stays null until set, so callers must check it before reading info, orderInfo or
     * orderNo.
     */
    private ParamModel param;
    private String payTypeCode;

    //是否来自订单页面
    private boolean isFromOrderFragment;

    public String getOrderId() {
        return orderId;
    }

    public ParamModel getParam() {
        return param;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public boolean isFromOrderFragment() {
        return isFromOrderFragment;
    }

    /**
     * The setter drops the is prefix, so bean-style tools see the property as fromOrderFragment
     * while the field is named isFromOrderFragment.
     */
    public void setFromOrderFragment(boolean fromOrderFragment) {
        isFromOrderFragment = fromOrderFragment;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParam(ParamModel param) {
        this.param = param;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    /**
     * Non-static inner class holding the order payloads returned for payment. It implements
     * Serializable so a non-null param serializes along with the outer object.
     */
    public class ParamModel implements Serializable {
        /**
         * As an inner class, each ParamModel keeps a hidden reference to the
         * RespJiJuOrderAddInfoModel it was created in, and code outside must create it as
         * outer.new ParamModel().
         */
        private String info;
        private String orderInfo;
        private String orderNo;


        public String getInfo() {
            return info;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

}
