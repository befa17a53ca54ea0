/*
 * Response bean for one merchant record, holding ids, names, phone, date, two amount strings and a
 * flag. Two readers turn the data into the yes/no labels 是 and 否. getFlagString looks only at the
 * flag. isDabiaoString additionally requires the second amount, converted through
 * MoneyUtil.fenToYuan, to be zero or below.
 */
package com.cymenix.base_common.model.dabiao;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.MoneyUtil;

import java.math.BigDecimal;

public class RespDaBiaoModel {

    private String agentId;
    private String createTime;
    private String date;
    private String examineMoney;
    private String examineMoney2;
    private String flag;
    private String id;
    private String machinesId;
    private String merName;
    private String merPhone;
    private String realName;

    public String getAgentId() {
        return this.agentId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDate() {
        return this.date;
    }

    public String getExamineMoney() {
        return this.examineMoney;
    }

    public String getExamineMoney2() {
        return this.examineMoney2;
    }

    public String getFlag() {
        return this.flag;
    }

    /**
     * Only exactly "1" gives 是; null or any other value gives 否.
     */
    public String getFlagString() {
        return StringUtils.equals("1", getFlag()) ? "是" : "否";
    }

    public String getId() {
        return this.id;
    }

    public String getMachinesId() {
        return this.machinesId;
    }

    public String getMerName() {
        return this.merName;
    }

    public String getMerPhone() {
        return this.merPhone;
    }

    public String getRealName() {
        return this.realName;
    }

    public String isDabiaoString() {
        if (StringUtils.equals("1", getFlag())) {
            // Example: flag "1" with examineMoney2 "0" gives 是, while a positive amount gives 否.
            // When the flag is not "1", the amount is never parsed. If fenToYuan returns text that
            // BigDecimal cannot parse, the constructor throws NumberFormatException, and this
            // method does not catch it.
            if (new BigDecimal(MoneyUtil.fenToYuan(getExamineMoney2())).compareTo(BigDecimal.ZERO) <= 0) {
                return "是";
            } else {
                return "否";
            }
        } else {
            return "否";
        }
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExamineMoney(String examineMoney) {
        this.examineMoney = examineMoney;
    }

    public void setExamineMoney2(String examineMoney2) {
        this.examineMoney2 = examineMoney2;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMachinesId(String machinesId) {
        this.machinesId = machinesId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
