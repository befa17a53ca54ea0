/*
 * Carries a record id, a payment amount, a return amount and a merchant number, all as strings.
 * The only constructor takes id, paymoney and returnMoney, so the class has no no-argument
 * constructor, and merNo can only be set through its setter.
 */
package com.cymenix.base_common.model.laoyonghugulijin;

import java.io.Serializable;

public class RespLYHGLJModel implements Serializable {

    private String id;
    private String returnMoney;
    private String paymoney;

    private String merNo;//商户编号

    /**
     * Takes its parameters in the order id, paymoney, returnMoney, which differs from the field
     * order, so check which argument is which when calling it. merNo is not set here and stays
     * null until setMerNo is called.
     */
    public RespLYHGLJModel(String id, String paymoney, String returnMoney) {
        this.id = id;
        this.paymoney = paymoney;
        this.returnMoney = returnMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    /**
     * Leaves merNo out, so two objects that differ only in merchant number print the same text.
     */
    @Override
    public String toString() {
        return "RespLYHGLJModel{" +
                "id='" + id + '\'' +
                ", returnMoney='" + returnMoney + '\'' +
                ", paymoney='" + paymoney + '\'' +
                '}';
    }
}
