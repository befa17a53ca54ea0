/*
 * Builds a serializable display view of one HuaBei receive record from a HuabeiReceiveLogModel,
 * whose amounts and status arrive as strings. The constructor parses them into numbers once. The
 * getters then convert cents to yuan, format text through ResUtil patterns and map the status code
 * to a label from huabei_status_arr.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.R;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.util.ResUtil;

import java.io.Serializable;

public class HuaBeiConsumeData implements Serializable {
    // 金额（分）
    private double amount;
    // 账单ID
    private String orderId;
    // 到账金额（分）
    private double receiveAmount;
    // 到账卡信息
    private CardData receiveCard;
    //到账金额时间
    private String time;
    // 支付结果
    private String memo;
    // 支付结果编码
    private int status;

    /**
     * Double.parseDouble and Integer.parseInt throw on a null or non-numeric trade amount, real
     * amount or status, so the source must carry all three as numbers. The receive card is built
     * from the record id, card number, bank code and bank name.
     */
    public HuaBeiConsumeData(HuabeiReceiveLogModel source) {
        setOrderId(source.getOrderNo());
        setReceiveCard(new CardData(source.getId(), source.getBankCardNo(), source.getOpenBankCode(), source.getOpenBankName()));
        setTime(source.getCreateTime());
        setAmount(Double.parseDouble(source.getTradeAmount()));
        setReceiveAmount(Double.parseDouble(source.getRealAmt()));
        setStatus(Integer.parseInt(source.getStatus()));
        setMemo(source.getRespmsg());
    }

    public double getAmount() {
        // A net divide by 100, so a parsed trade amount of 5000 reads as 50.0.
        return amount * 100 / 10000;
    }

    public String getAmountText() {
        return ResUtil.getString(R.string.pattern_sign_yuan, getAmount());
    }

    public String getAmountValueText() {
        return ResUtil.getString(R.string.pattern_yuan, getAmount());
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getReceiveAmount() {
        return receiveAmount * 100 / 10000;
    }

    public String getReceiveAmountText() {
        return ResUtil.getString(R.string.pattern_yuan, getReceiveAmount());
    }

    public CardData getReceiveCard() {
        return receiveCard;
    }

    public String getReceiveCardInfoText() {
        // Needs receiveCard to be non-null, which the constructor guarantees.
        return receiveCard.getBank().getName() + " " + receiveCard.getNumberStr();
    }


    public int getStatus() {
        return status;
    }

    public int getStatusColor() {
        // A code below 2 shows green and any other code red, the same rule as in ConsumeData.
        return ResUtil.getColor(status < 2 ?
                R.color.text_green :
                R.color.text_red);
    }

    public String getStatusText() {
        String[] statusArr = ResUtil.getStrArr(R.array.huabei_status_arr);
        // The index is status plus one, so valid codes run from -1 up to the array length minus 2.
        return statusArr[status + 1];
    }

    public String getTime() {
        return time;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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


    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
