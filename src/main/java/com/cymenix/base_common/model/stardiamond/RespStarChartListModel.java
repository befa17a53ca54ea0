/*
 * Chart response that holds two string lists, order spending and per-day data, alongside the
 * inherited CommonResult fields.
 */
package com.cymenix.base_common.model.stardiamond;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

public class RespStarChartListModel extends CommonResult {
    /**
     * Both series stay as strings, so callers parse the values before plotting or summing them.
     */
    private List<String> order;//	 	订单支出
    private List<String> dayData;//	 	每天的数据

    public List<String> getDayData() {
        return dayData;
    }

    public List<String> getOrder() {
        return order;
    }

    public void setDayData(List<String> dayData) {
        this.dayData = dayData;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }
}
