/*
 * One entry of an offline payment history, and Serializable. Besides plain accessors, two getters
 * map the status code to display text and to a color. Both use the same three codes, so text and
 * color stay in step.
 */
package com.cymenix.base_common.model.upgrade;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;

import java.io.Serializable;

public class RespOfflineHistoryModel implements Serializable {

    private String createTime;
    private String needAmt;
    private String orderNo;
    private String reason;
    private String status;  // 0待审核 1通过 2驳回

    /**
     * 0待审核 1通过 2驳回
     */
    public String getStatusText() {
        // Compares with StringUtils.equals, so a null status matches no code and falls through to
        // "--", as does any other value such as "3".
        if (StringUtils.equals("0", getStatus())) {
            return "待审核";
        } else if (StringUtils.equals("1", getStatus())) {
            return "通过";
        } else if (StringUtils.equals("2", getStatus())) {
            return "驳回";
        }
        return "--";
    }

    /**
     * 0待审核 1通过 2驳回
     */
    public int getStatusTextColor() {
        // Uses the same codes as getStatusText, so adding a status means changing both methods.
        // Returns a resolved color int, with black for null or unknown codes.
        if (StringUtils.equals("0", getStatus())) {
            return ColorUtils.getColor(R.color.text_orange);
        } else if (StringUtils.equals("1", getStatus())) {
            return ColorUtils.getColor(R.color.text_green);
        } else if (StringUtils.equals("2", getStatus())) {
            return ColorUtils.getColor(R.color.text_red);
        }
        return ColorUtils.getColor(R.color.black);
    }


    public String getCreateTime() {
        return createTime;
    }

    public String getNeedAmt() {
        return needAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNeedAmt(String needAmt) {
        this.needAmt = needAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
