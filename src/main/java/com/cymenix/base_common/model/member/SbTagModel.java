/*
 * Bundles what is needed to draw one tag: a background resource id, a left icon resource id, a
 * text color and the text, all supplied together by the constructor and changeable afterwards
 * through setters.
 */
package com.cymenix.base_common.model.member;

/**
 * 数据标签封装的Model
 */
public class SbTagModel {

    /**
     * 布局的背景资源 Id
     */
    private int backGroundResId;

    /**
     * 标签显示的内容
     */
    public String textContent;

    /**
     * 标签左边的图标
     */
    private int drawableLeftResId;

    /**
     * 标签内容的颜色
     */
    private int textColor;

    /**
     * There is no no-argument constructor, so every instance starts with all four values given.
     */
    public SbTagModel(int backGroundResId, String textContent, int drawableLeftResId, int textColor) {
        this.backGroundResId = backGroundResId;
        this.textContent = textContent;
        this.drawableLeftResId = drawableLeftResId;
        this.textColor = textColor;
    }

    public int getBackGroundResId() {
        return backGroundResId;
    }

    public int getDrawableLeftResId() {
        return drawableLeftResId;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * textContent is also public, so it can be read or replaced directly without this getter or
     * setTextContent.
     */
    public String getTextContent() {
        return textContent;
    }

    public void setBackGroundResId(int backGroundResId) {
        this.backGroundResId = backGroundResId;
    }

    public void setDrawableLeftResId(int drawableLeftResId) {
        this.drawableLeftResId = drawableLeftResId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
