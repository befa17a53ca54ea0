/*
 * Turns a ReceiveLogModel entry into a serializable display view of one consumption bill. The
 * constructor copies the entry's order, card, amount and status fields. The getters then convert
 * the stored cent amounts to yuan and turn status codes into text and colours through ResUtil and
 * the module's string, array and colour resources. Setters only store values, so every conversion
 * happens again on each read.
 */
package com.cymenix.base_common.model.receive;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.util.ResUtil;

import java.io.Serializable;

public class ConsumeData implements Serializable {
    // 金额（分）
    private double amount;
    // 账单ID
    private String orderId;
    // 信用卡信息
    private CardData card;
    // 储蓄卡信息
    private CardData receiveCard;

    //消费通道费率名称
    private String chnFeeName;
    //优惠券ID
    private String memCouponId;
    //消费状态
    private String consumeStatus;
    //结算状态
    private String repayStatus;
    // 到账金额（分）
    private double receiveAmount;
    // 账单创建时间
    private String time;
    // 交易状态
    private int status;
    // 原因（失败）
    private String memo;

    /**
     * Both cards get the same source id. The credit card takes the credit account number,
     * abbreviation and name, and the receive card takes the account number, card abbreviation and
     * card name. Amounts are stored unconverted and divided only when read.
     */
    public ConsumeData(ReceiveLogModel source) {
        setOrderId(source.getOrderNo());
        setCard(new CardData(source.getId(), source.getCreditAcctNo(), source.getCreditAbbr(), source.getCreditName()));
        setReceiveCard(new CardData(source.getId(), source.getAccNo(), source.getCardAbbr(), source.getCardName()));
        setTime(source.getOrderTime());
        setAmount(source.getOrderAmt());
        setReceiveAmount(source.getRealAmt());
        setStatus(source.getTranStatus());
        setMemo(source.getResMsg());
        setConsumeStatus(source.getConsumeStatus());
        setRepayStatus(source.getRepayStatus());
        setChnFeeName(source.getChnFeeName());
        setMemCouponId(source.getMemCouponId());
    }


    public double getAmount() {
        // Multiplying by 100 and then dividing by 10000 is a net divide by 100, which turns the
        // stored cents into yuan; for example, 12345 reads as 123.45.
        return amount * 100 / 10000;
    }

    public String getAmountText() {
        // Puts the converted yuan value into the signed yuan pattern; getAmountValueText uses the
        // plain yuan pattern for the same number.
        return ResUtil.getString(R.string.pattern_sign_yuan, getAmount());
    }

    public String getAmountValueText() {
        return ResUtil.getString(R.string.pattern_yuan, getAmount());
    }

    public CardData getCard() {
        return card;
    }

    public String getCardInfoText() {
        // Joins the bank name and the card's number string with a space, so card must be non-null,
        // as the constructor guarantees.
        return card.getBank().getName() + " " + card.getNumberStr();
    }

    public String getChnFeeName() {
        return chnFeeName;
    }

    public String getConsumeStatusText() {
        // A null or empty status reads as unpaid, the same as any code other than 0, 1 or 2.
        if (StringUtils.isEmpty(consumeStatus)) {
            return "未支付";
        }
        switch (consumeStatus) {
            case "0":
                return "消费成功";
            case "1":
                return "处理中";
            case "2":
                return "消费失败";
            default:
                return "未支付";
        }
    }

    public String getMemCouponId() {
        return memCouponId;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getReceiveAmount() {
        // Uses the same divide-by-100 conversion as getAmount, applied to the amount actually
        // received.
        return receiveAmount * 100 / 10000;
    }

    public String getReceiveAmountText() {
        return ResUtil.getString(R.string.pattern_yuan, getReceiveAmount());
    }

    public CardData getReceiveCard() {
        return receiveCard;
    }

    public String getReceiveCardInfoText() {
        // Reads receiveCard the same way getCardInfoText reads card, so receiveCard must also be
        // set.
        return receiveCard.getBank().getName() + " " + receiveCard.getNumberStr();
    }

    public String getRepayStatusText() {
        // A null or empty code reads as unsettled, the same as any code outside 0 to 2.
        if (StringUtils.isEmpty(repayStatus)) {
            return "未结算";
        }
        switch (repayStatus) {
            case "0":
                return "结算成功";
            case "1":
                return "处理中";
            case "2":
                return "结算失败";
            default:
                return "未结算";
        }
    }

    public int getStatus() {
        return status;
    }

    public int getStatusColor() {
        // Any code below 2, including negative ones, shows green; 2 and above show red.
        return ResUtil.getColor(status < 2 ?
                R.color.text_green :
                R.color.text_red);
    }

    public String getStatusText() {
        String[] statusArr = ResUtil.getStrArr(R.array.consumer_status_arr);
        // The array is read at status plus one, so -1 reads index 0 and 0 reads index 1. A status
        // below -1, or above the array length minus 2, throws ArrayIndexOutOfBoundsException.
        return statusArr[status + 1];
    }

    public String getTime() {
        return time;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCard(CardData card) {
        this.card = card;
    }

    public void setChnFeeName(String chnFeeName) {
        this.chnFeeName = chnFeeName;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public void setMemCouponId(String memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReceiveAmount(double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveCard(CardData receiveCard) {
        this.receiveCard = receiveCard;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
