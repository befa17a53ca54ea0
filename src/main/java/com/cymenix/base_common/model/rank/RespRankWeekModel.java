package com.cymenix.base_common.model.rank;

import java.io.Serializable;

public class RespRankWeekModel implements Serializable {
    private String date;
    private String week;
    private String weekIndex;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(String weekIndex) {
        this.weekIndex = weekIndex;
    }
}
