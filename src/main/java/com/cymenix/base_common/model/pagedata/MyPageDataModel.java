/*
 * Holder for one menu entry: a drawable resource id for the icon, a display name, an int tag
 * identifying the entry, and a canShow flag.
 */
package com.cymenix.base_common.model.pagedata;

public class MyPageDataModel {

    /**
     * 图标
     */
    private int iconDrawableId;

    /**
     * 名字
     */
    private String name;

    /**
     * 标签
     */
    private int tag;

    /**
     * 能否展示
     */
    private boolean canShow = true;

    /**
     * Sets icon, name and tag only; canShow keeps its initial value true, so every entry starts
     * visible until setCanShow(false) is called.
     */
    public MyPageDataModel(int iconDrawableId, String name, int tag) {
        this.iconDrawableId = iconDrawableId;
        this.name = name;
        this.tag = tag;
    }

    public int getIconDrawableId() {
        return iconDrawableId;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public void setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

}
