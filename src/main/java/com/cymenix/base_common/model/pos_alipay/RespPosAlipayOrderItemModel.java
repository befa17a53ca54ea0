/*
 * A response holder built on CommonResult for one order row. It carries the channel name, amount,
 * order number, time, result message and status code. getStatusText turns the status code into a
 * label.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

public class RespPosAlipayOrderItemModel extends CommonResult {

    private String chnName;
    private String orderAmt;
    private String orderNo;
    private String orderTime;
    /**
     * resMsg is a free-text result message, stored separately from the status code.
     */
    private String resMsg;
    private String status;

    public String getChnName() {
        return chnName;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The method uses the same chain as the pos order model: "0" to "3" map to 未支付, 处理中, 成功 and
     * 失败. Any other value, including null, returns 未定义状态 rather than 未知. For example, "1" returns
     * 处理中, and "5" falls through to 未定义状态.
     */
    public String getStatusText(){
        return StringUtils.equals("0",getStatus())?"未支付":
                StringUtils.equals("1",getStatus())?"处理中":
                        StringUtils.equals("2",getStatus())?"成功":
                                StringUtils.equals("3",getStatus())?"失败":"未定义状态";
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
