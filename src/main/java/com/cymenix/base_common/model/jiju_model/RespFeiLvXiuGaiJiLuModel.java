/*
 * Carries one change record with an old and a new bp pair side by side, plus merchant, agent and
 * time fields, and turns the trade type code into a display label through getTransTypeStr. Nothing
 * here checks that the old and new values differ or that ids match names.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

public class RespFeiLvXiuGaiJiLuModel {


    //代理商ID
    private String agentId;
    //创建时间
    private String createTime;
    //ID
    private String id;
    //商户名称
    private String merName;
    //商户号
    private String merchantNo;
    /**
     * newBpId/newBpName and oldBpId/oldBpName are two independent pairs; no code here keeps an id
     * in step with its name.
     */
    private String newBpId;
    private String newBpName;
    private String oldBpId;
    private String oldBpName;
    //SN
    private String sn;
    //交易类型 1:刷卡 2:扫码
    private String transType;


    public String getTransTypeStr(){
        // StringUtils.equals compares exactly and accepts null, so a null transType falls through
        // to the last branch without throwing.
        if(StringUtils.equals("1",transType)){
            return "刷卡";
        }else if(StringUtils.equals("2",transType)){
            return "扫码";
        }else{
            // Any other value gives the fallback label: " 1" with a leading space, "01" or null
            // all return "未定义", since no trimming or number parsing is done.
            return "未定义";
        }
    }


    public String getAgentId() {
        return agentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getNewBpId() {
        return newBpId;
    }

    public String getNewBpName() {
        return newBpName;
    }

    public String getOldBpId() {
        return oldBpId;
    }

    public String getOldBpName() {
        return oldBpName;
    }

    public String getSn() {
        return sn;
    }

    public String getTransType() {
        return transType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setNewBpId(String newBpId) {
        this.newBpId = newBpId;
    }

    public void setNewBpName(String newBpName) {
        this.newBpName = newBpName;
    }

    public void setOldBpId(String oldBpId) {
        this.oldBpId = oldBpId;
    }

    public void setOldBpName(String oldBpName) {
        this.oldBpName = oldBpName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
