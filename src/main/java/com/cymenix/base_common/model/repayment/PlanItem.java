/*
 * Holds one planned transaction as a BigDecimal amount plus an approximate fee, and is
 * serializable and orders itself by amount alone, so sorting a list of these puts smaller amounts
 * first while the fee plays no part in ordering.
 */
package com.cymenix.base_common.model.repayment;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanItem implements Comparable, Serializable {
    /**
     * 每笔交易的金额
     */
    BigDecimal amount;
    /**
     * 每笔交易的手续费 (粗略值)
     */
    BigDecimal fee;

    /**
     * 构造
     */
    public PlanItem(BigDecimal amount, BigDecimal fee) {
        setAmount(amount);
        setFee(fee);
    }

    @Override
    public int compareTo(Object b) {
        // The cast means comparing with anything other than a PlanItem throws ClassCastException,
        // and a null amount on either side throws NullPointerException; BigDecimal compareTo
        // ignores scale, so amounts 10.0 and 10.00 compare as equal.
        PlanItem aa = (PlanItem) b;
        // a > b =>正数
        // a < b =>负数
        return amount.compareTo(aa.getAmount());
    }

    /**
     * 本笔流水金额
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * 本笔流水的手续费 (粗略计算)
     */
    public BigDecimal getFee() {
        return this.fee;
    }

    /**
     * 本笔流水金额
     */
    public void setAmount(BigDecimal value) {
        amount = value;
    }

    /**
     * 本笔流水的手续费 (粗略计算)
     */
    public void setFee(BigDecimal value) {
        fee = value;
    }

    @Override
    public String toString() {
        return "(" + amount + "=>" + fee + ")";
    }
}
