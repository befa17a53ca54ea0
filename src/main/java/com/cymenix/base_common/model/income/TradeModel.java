/*
 * Describes one trade or balance-change record, together with the CommonResult fields it inherits,
 * and adds display rules on top of plain accessors. getFrom builds a masked payer label from
 * fromName and fromTel, and getOperation shortens two fixed operation labels; the other getters
 * return the stored value as is. balAmt and operationAmt start at 0.0, so a new instance reports
 * zero amounts instead of null until a setter stores something else.
 */
package com.cymenix.base_common.model.income;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

public class TradeModel extends CommonResult {
    private Double balAmt = 0.0;
    private String choushabi;
    private String createTime;
    private String fromName;
    private String fromTel;
    private Integer id;
    private Integer memId;
    private Integer modifierId;
    private String operation;
    private Double operationAmt = 0.0;
    private Integer operationDirection;
    private Integer operationType;
    private String remark;
    private String tatId;
    private String tranId;
    private String tranTime;
    private Integer version;

    public Double getBalAmt() {
        return balAmt;
    }

    public void setBalAmt(Double balAmt) {
        this.balAmt = balAmt;
    }

    public String getChoushabi() {
        return choushabi;
    }

    public void setChoushabi(String choushabi) {
        this.choushabi = choushabi;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    // 脱敏显示：姓名只留首字，手机号隐藏中间四位
    public String getFrom() {
        // An empty or null name or phone gives an empty label, so both parts are needed for
        // anything to show.
        if (StringUtils.isEmpty(fromName) || StringUtils.isEmpty(fromTel)) return "";
        // replace swaps every occurrence of the name's tail with one star, so "张三" gives "张*" and
        // "张三丰" also gives "张*". The phone keeps its first three characters and everything from
        // index 7 on, so "13812345678" becomes "138****5678"; a phone of fewer than seven
        // characters makes substring throw.
        return fromName.replace(fromName.substring(1), "*") + " "
                + fromTel.substring(0, 3) + "****" + fromTel.substring(7);
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromTel() {
        return fromTel;
    }

    public void setFromTel(String fromTel) {
        this.fromTel = fromTel;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMemId() {
        return memId;
    }

    public void setMemId(Integer memId) {
        this.memId = memId;
    }

    public Integer getModifierId() {
        return modifierId;
    }

    public void setModifierId(Integer modifierId) {
        this.modifierId = modifierId;
    }

    public String getOperation() {
        // Only these two exact labels lose their "代付" part, so "还款代付分润" comes back as "还款分润". The
        // field itself keeps the full text, so a value passed to setOperation can come back
        // shorter from this getter.
        if ("还款代付分润".equals(operation) || "快捷代付分润".equals(operation)) {
            return operation.replace("代付", "");
        }
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Double getOperationAmt() {
        return operationAmt;
    }

    public void setOperationAmt(Double operationAmt) {
        this.operationAmt = operationAmt;
    }

    public Integer getOperationDirection() {
        return operationDirection;
    }

    public void setOperationDirection(Integer operationDirection) {
        this.operationDirection = operationDirection;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTatId() {
        return tatId;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
