/*
 * Turns status code strings into a display label and a color for a status row. getStatus builds
 * the text with getStr from three static lookup tables filled by the static block, picks the color
 * with getClr, and wraps both in a ShowShow. The tables are public and static, so a put on any of
 * them changes every later lookup.
 */
package com.cymenix.base_common.model.emptycard;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.base.ContextHolder;

import java.util.LinkedHashMap;

/**
 * 显示状态的工具类
 */
public class StatusShowTool {


    public static LinkedHashMap<String, String> statusMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, String> stopTypeMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, String> refundStatusMap = new LinkedHashMap<>();

    static {
        statusMap.put("0", "待执行");
        statusMap.put("1", "执行中");
        statusMap.put("2", "成功");
        statusMap.put("3", "失败");

        stopTypeMap.put("0", "系统终止");
        stopTypeMap.put("1", "手动终止");
        stopTypeMap.put("2", "异常终止");

        refundStatusMap.put("0", "待退款");
        refundStatusMap.put("1", "退款中");
        refundStatusMap.put("2", "退款成功");
        refundStatusMap.put("3", "退款失败");
    }


    /**
     * A null status, like any other unmatched code, keeps the red default.
     */
    public static int getClr(String status) {

        int resColor = R.color.text_red;
        switch (status == null ? "" : status) {
            case "0":
            case "1":
                // "0" falls through to "1", so both codes get orange.
                resColor = R.color.text_orange;
                break;
            case "2":
                resColor = R.color.text_green;
                break;
            case "3":
                resColor = R.color.text_red;
                break;
        }
        return resColor;
    }

    public static ShowShow getStatus(String status, String lastStopType, String refundStatus) {
        String sta = getStr(statusMap, status, false);

        // For code "3" the stop-type and refund labels replace the status label. For example,
        // lastStopType "1" and refundStatus "0" give stopTypeMap["1"] + "-" +
        // refundStatusMap["0"]. An unknown stop type drops both its label and the hyphen, and two
        // unknown codes give "".
        if (StringUtils.equals("3", status)) {//失败
            sta = getStr(stopTypeMap, lastStopType, true) + getStr(refundStatusMap, refundStatus, false);
        }
        return new ShowShow(sta, getClr(status));

    }

    /**
     * Returns the mapped label, with "-" appended when isStop is true, or "" when the code has no
     * entry (null included) or the lookup throws, so getStatus can concatenate results without
     * null checks.
     */
    public static String getStr(LinkedHashMap<String, String> map, String status, boolean isStop) {
        String sta = "";
        try {
            String typ = map.get(status);
            if (typ != null) {
                sta = typ + (isStop ? "-" : "");
            }
        } catch (Exception ignored) {

        }
        return sta;
    }

    /**
     * The color field holds a color resource id, not a color value. setColor must be given an id,
     * and getColor resolves it through the ContextHolder context on every call.
     */
    public static class ShowShow {
        private String text;
        private int color;

        public ShowShow(String text, int color) {
            this.text = text;
            this.color = color;
        }

        public int getColor() {
            return ContextHolder.getContext().getResources().getColor(color);
        }

        public String getText() {
            return text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
