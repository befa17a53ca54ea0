/*
 * Row of a level ranking list holding strings for creation time, level, profit, serial number,
 * status, type and the parent account's name and phone. Apart from getPhone, which derives a
 * display string from parentPhone, every accessor returns or stores its field unchanged.
 */
package com.cymenix.base_common.model.rank;

import com.blankj.utilcode.util.StringUtils;

public class RespLevelRankItemModel {

    private String createTime;
    private String level;
    private String parentPhone;
    private String parentUserName;
    private String profit;
    private String serialNumber;
    private String status;
    private String type;

    public String getCreateTime() {
        return createTime;
    }

    public String getLevel() {
        return level;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    // Masks the middle digits of the parent phone number
    public String getPhone(){
        // A null or empty phone yields five asterisks rather than a masked number.
        if (StringUtils.isEmpty(getParentPhone())){
            return "*****";
        }else if (StringUtils.isEmpty(getParentPhone()) || getParentPhone().length() <= 10){
            return "未知号码";
        }else {
            // Keeps the first three characters and everything from index 7 on, hiding indices 3 to
            // 6; for example, 13812345678 becomes 138****5678.
            return getParentPhone().substring(0,3) +"****"+getParentPhone().substring(7);
        }
    }

    public String getProfit() {
        return profit;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
