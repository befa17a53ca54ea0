/*
 * Carries the parameters of a repayment plan query. The plan id is fixed at construction, and the
 * card number, operator id and force-stop flag are set afterwards.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.FormData;

public class RepaymentQueryData extends FormData {

    private String cardNo;
    private String forceStop;
    private String operatorId;
    private String planId;

    /**
     * Only the plan id is set here; the other fields stay null until their setters run.
     */
    public RepaymentQueryData(String planId) {
        this.planId = planId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getForceStop() {
        return forceStop;
    }

    public void setForceStop(String forceStop) {
        this.forceStop = forceStop;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
