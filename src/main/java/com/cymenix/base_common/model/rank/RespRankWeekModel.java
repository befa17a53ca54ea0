/*
 * Serializable row of three read-only strings. weekIndex is text, so ordering by it compares
 * characters: "10" sorts before "9".
 */
package com.cymenix.base_common.model.rank;

import java.io.Serializable;

public class RespRankWeekModel implements Serializable {
    private String date;
    private String week;
    private String weekIndex;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getWeekIndex() {
        return weekIndex;
    }
}
