/*
 * Serializable holder of a repayment plan's summary, holding the bill list, the number of
 * repayments, a per-repayment ceiling and several fee totals kept as BigDecimal; getRepayCostText
 * builds a display string from repayCost and repayNums.
 */
package com.cymenix.base_common.model.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 还款信息
 */
public class RepayPlanInfoData implements Serializable {
    private List<PlanItem> billList;
    private String             logs;
    private BigDecimal repayCost;
    private int                repayNums;
    private double             singleRepayMax;
    /**
     * Starts at zero rather than null, unlike the other BigDecimal fields, so getSaveServiceFee
     * returns ZERO until a setter replaces it.
     */
    private BigDecimal saveServiceFee = BigDecimal.ZERO;
    private BigDecimal totalFee;
    private BigDecimal totalServiceFee;

    public List<PlanItem> getBillList() {
        return this.billList;
    }

    public String getLogs() {
        return this.logs;
    }

    public BigDecimal getRepayCost() {
        return this.repayCost;
    }

    public String getRepayCostText() {
        Object[] args = new Object[2];
        // Splits repayCost evenly over repayNums and truncates to one decimal, so 1000.57 over 3
        // gives 333.5, printed as "333.50 * 3"; the ternary promotes 0 to 0.0 so %.2f accepts the
        // null case, while a repayNums of 0 with a non-null cost throws ArithmeticException.
        args[0] = repayCost == null ? 0 :
                repayCost.divide(BigDecimal.valueOf(repayNums), 1, RoundingMode.DOWN).doubleValue();
        args[1] = repayNums;
        return String.format("%.2f * %d", args);
    }

    public int getRepayNums() {
        return this.repayNums;
    }

    public BigDecimal getSaveServiceFee() {
        return saveServiceFee;
    }

    public double getSingleRepayMax() {
        return this.singleRepayMax;
    }

    public BigDecimal getTotalFee() {
        return this.totalFee;
    }

    public BigDecimal getTotalServiceFee() {
        return this.totalServiceFee;
    }

    public void setBillList(List<PlanItem> billList) {
        this.billList = billList;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    public void setRepayCost(BigDecimal repayCost) {
        this.repayCost = repayCost;
    }

    public void setRepayNums(int repayNums) {
        this.repayNums = repayNums;
    }

    public void setSaveServiceFee(BigDecimal saveServiceFee) {
        this.saveServiceFee = saveServiceFee;
    }

    public void setSingleRepayMax(double singleRepayMax) {
        this.singleRepayMax = singleRepayMax;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalServiceFee(BigDecimal totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }
}
