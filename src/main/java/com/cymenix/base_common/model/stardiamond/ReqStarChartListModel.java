/*
 * FormData request whose dayNumber is final and set only by the constructor; build a new one per
 * value.
 */
package com.cymenix.base_common.model.stardiamond;

import com.cymenix.base_common.model.base.FormData;

public class ReqStarChartListModel extends FormData {
    private final String dayNumber;

    public ReqStarChartListModel(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getDayNumber() {
        return dayNumber;
    }
}
