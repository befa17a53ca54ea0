/*
 * Holds one rank reward entry as plain strings, with getters and setters plus a derived title.
 * getRewardTitle maps the type code to a display label and falls back to a generic label for any
 * other value.
 */
package com.cymenix.base_common.rank;

import com.blankj.utilcode.util.StringUtils;

public class RankRewardModel {

    private String amount;
    private String userName;
    private String type;
    private String userId;
    private String headImage;
    private String prize;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getPrize() {
        return prize;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    // type "1" is the monthly list, "2" the weekly list
    public String getRewardTitle(){
        // StringUtils.equals compares null-safely, so a null type skips both branches. For
        // example, type "2" yields the weekly label, while null or "3" yields the generic one.
        if(StringUtils.equals("1", type)){
            return "月榜奖励";
        }else if(StringUtils.equals("2",type)){
            return "周榜奖励";
        }
        return "奖励";
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The amount field is read through this getter and written through setAmount; the class has no
     * getAmount.
     */
    public String getAwardAmount() {
        return amount;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
