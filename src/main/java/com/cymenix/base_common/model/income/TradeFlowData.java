/*
 * Wraps one TradeModel row for display in a trade-flow list. The constructor copies direction,
 * operation, amount, time and balance from the model, and the getters turn these into colored and
 * formatted text through ResUtil string and color resources. The original model is kept alongside
 * so callers can get it back.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.R;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.util.ResUtil;

import java.io.Serializable;

/**
 * 交易流水成员
 */
public class TradeFlowData implements Serializable {
    private int direction;
    private String operation;
    private double amount;
    private String time;
    private double remain;
    @MaskedField
    private TradeModel mModel; //原始model

    /**
     * The copies are taken only here; setModel later swaps mModel alone, so the display fields
     * keep the values of the model passed to this constructor.
     */
    public TradeFlowData(TradeModel model) {
        mModel = model;
        direction = model.getOperationDirection();
        operation = model.getOperation();
        amount = model.getOperationAmt();
        time = model.getCreateTime();
        remain = model.getBalAmt();
    }

    public int getAmountColor(){
        // Direction 1 shows in text_green; every other direction, including 0, shows in
        // text_orange.
        return ResUtil.getColor(direction == 1 ? R.color.text_green : R.color.text_orange);
    }

    public String getAmountText() {
        // amount * 100 / 10000 equals amount / 100, so an amount of 12345 reaches pattern_yuan as
        // 123.45.
        return ResUtil.getString(R.string.pattern_yuan, amount * 100 / 10000);
    }

    public TradeModel getModel() {
        return mModel;
    }

    public String getRemainText() {
        // The balance is scaled the same way, so a remain of 5000 reaches pattern_remain as 50.0.
        return ResUtil.getString(R.string.pattern_remain, remain / 100);
    }

    public String getTime() {
        return time;
    }

    public String getTypeText() {
        return operation;
    }

    public void setModel(TradeModel model) {
        mModel = model;
    }
}
