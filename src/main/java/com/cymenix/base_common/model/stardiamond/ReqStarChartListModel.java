package com.cymenix.base_common.model.stardiamond;

import com.cymenix.base_common.model.base.FormData;

public class ReqStarChartListModel extends FormData {
    private String dayNumber;

    public ReqStarChartListModel(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }
}
