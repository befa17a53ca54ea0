/*
 * Holds three lists of TatPayManageList entries, split into bottom, middle and top groups, each
 * paired with a string flag about rotation. It is a plain bean: setters store the references as
 * given and getters return them. Nothing has a default, so any list or flag that is never set
 * reads back as null.
 */
package com.cymenix.base_common.model.contact;

import java.util.List;

public class TatPayManageMap {
    private List<TatPayManageList> bottom;
    /**
     * Each rotation flag is kept as a String, not a boolean. Nothing here parses it, so callers
     * decide which values turn rotation on.
     */
    private String bottomEnableRotation;
    private List<TatPayManageList> middle;
    private String middleEnableRotation;
    private List<TatPayManageList> top;
    private String topEnableRotation;
    public List<TatPayManageList> getBottom() {
        return this.bottom;
    }
    public String getBottomEnableRotation() {
        return this.bottomEnableRotation;
    }
    public List<TatPayManageList> getMiddle() {
        return this.middle;
    }
    public String getMiddleEnableRotation() {
        return this.middleEnableRotation;
    }
    public List<TatPayManageList> getTop() {
        return this.top;
    }
    public String getTopEnableRotation() {
        return this.topEnableRotation;
    }

    public void setBottom(List<TatPayManageList> bottom) {
        this.bottom = bottom;
    }
    public void setBottomEnableRotation(String bottomEnableRotation) {
        this.bottomEnableRotation = bottomEnableRotation;
    }
    public void setMiddle(List<TatPayManageList> middle) {
        this.middle = middle;
    }
    public void setMiddleEnableRotation(String middleEnableRotation) {
        this.middleEnableRotation = middleEnableRotation;
    }
    public void setTop(List<TatPayManageList> top) {
        this.top = top;
    }
    public void setTopEnableRotation(String topEnableRotation) {
        this.topEnableRotation = topEnableRotation;
    }
}
