/*
 * Response pairing an info string with a list of selectable charge amounts; the list reference is
 * returned as stored and stays null until set.
 */
package com.cymenix.base_common.model.rebate;

import java.util.List;

public class RespRebateChargeMoneyInfoModel {

    private String info;
    private List<RespRebateChargeMoneyItemModel> list;

    public String getInfo() {
        return info;
    }

    public List<RespRebateChargeMoneyItemModel> getList() {
        return list;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<RespRebateChargeMoneyItemModel> list) {
        this.list = list;
    }
}
