/*
 * Holds one introduction entry with the fields inherited from CommonResult: an id, a name, text,
 * an image URL, a text image URL, and the isTop and isBottom markers. All values are strings with
 * only getters and setters, so the markers are not turned into booleans here and callers compare
 * their text themselves.
 */
package com.cymenix.base_common.model.introduce;

import com.cymenix.base_common.model.base.CommonResult;

public class RespIntroduceModel extends CommonResult {
    private String id;
    private String imgUrl;
    /**
     * isBottom and isTop stay null until set, so a comparison on them must allow for null.
     */
    private String isBottom;
    private String isTop;
    private String name;
    private String text;
    private String textImgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsBottom() {
        return isBottom;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getTextImgUrl() {
        return textImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsBottom(String isBottom) {
        this.isBottom = isBottom;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextImgUrl(String textImgUrl) {
        this.textImgUrl = textImgUrl;
    }
}
