/*
 * Holds an acct string together with a list of PreSellModel entries. Each entry carries one
 * operation with its member id, creation time and amount, all as strings.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

public class RespPreSellIncomeModel extends CommonResult {
    private String acct;
    /**
     * The list is null until setList is called, and getList returns the stored reference itself,
     * so changes made through it alter this model.
     */
    private List<PreSellModel> list;

    public String getAcct() {
        return acct;
    }

    public List<PreSellModel> getList() {
        return list;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public void setList(List<PreSellModel> list) {
        this.list = list;
    }

    /**
     * PreSellModel is a static nested class, so it can be created without an enclosing
     * RespPreSellIncomeModel instance.
     */
    public static class PreSellModel {
        private String createTime;
        private String id;
        private String memId;
        private String operation;
        /**
         * operationAmt is kept as text and is not divided by 100, unlike the Double amounts in
         * IncomeModel.
         */
        private String operationAmt;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMemId() {
            return memId;
        }

        public String getOperation() {
            return operation;
        }

        public String getOperationAmt() {
            return operationAmt;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setOperationAmt(String operationAmt) {
            this.operationAmt = operationAmt;
        }
    }
}
