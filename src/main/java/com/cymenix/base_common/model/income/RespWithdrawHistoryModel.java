/*
 * Holds one withdrawal history record whose raw String fields are turned into display text: an
 * account-type label, a shortened card number and a status label. Comparisons use
 * StringUtils.equals, so a null code falls through to the default label instead of throwing.
 */
package com.cymenix.base_common.model.income;

import com.blankj.utilcode.util.StringUtils;

public class RespWithdrawHistoryModel {
    private String accountType;


    private String amount;
    private String bankName;

    private String bankNo;
    private String createTime;
    private String errMsg;
    private String srcAmout;
    private String status;

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeStr() {
        // Only "1" gives 分润账户; null or any other value gives 其它账户.
        return StringUtils.equals("1", accountType) ? "分润账户" : "其它账户";
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankNumber() {
        // Keeps only the last four characters, so "1234567890" becomes "****7890". A null number,
        // or one with four or fewer characters, gives 未知卡号.
        if (getBankNo() != null && getBankNo().length() > 4) {
            return "****" + getBankNo().substring(getBankNo().length() - 4);
        }
        return "未知卡号";
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getSrcAmout() {
        return srcAmout;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText(){
        if(StringUtils.equals("0",getStatus())){
            // Both "0" and "4" map to 处理中. Any code outside "0" to "4", including null, gives
            // 未定义状态.
            return "处理中";
        }else if(StringUtils.equals("1",getStatus())){
            return "提现成功";
        }else if(StringUtils.equals("2",getStatus())){
            return "提现失败";
        }else if(StringUtils.equals("3",getStatus())){
            return "待审核";
        }else if(StringUtils.equals("4",getStatus())){
            return "处理中";
        }else{
            return "未定义状态";
        }
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSrcAmout(String srcAmout) {
        this.srcAmout = srcAmout;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
