/*
 * Response for a level ranking page, pairing two summary strings, outNumber and sumMoney, with
 * detail rows of RespLevelRankItemModel. The list reference is stored and returned as is, and
 * stays null until setList runs.
 */
package com.cymenix.base_common.model.rank;

import java.util.List;

public class RespLevelRankModel {

    private String outNumber;
    private String sumMoney;
    private List<RespLevelRankItemModel> list; //详情

    public List<RespLevelRankItemModel> getList() {
        return list;
    }

    public String getOutNumber() {
        return outNumber;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setList(List<RespLevelRankItemModel> list) {
        this.list = list;
    }

    public void setOutNumber(String outNumber) {
        this.outNumber = outNumber;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }
}
