/*
 * One charge amount option with money and give as strings and a selection flag that starts false;
 * nothing here keeps just one item selected, so callers must clear other items themselves.
 */
package com.cymenix.base_common.model.rebate;

public class RespRebateChargeMoneyItemModel {

    private String give;
    private String money;
    private boolean isSelected;

    public String getGive() {
        return give;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
