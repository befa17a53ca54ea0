/*
 * One benefit-level row. The server fields (id, creation time, parent id, level name, enabled
 * flag, content) sit alongside two extra fields, realValue and a boolean selection flag. All
 * server values are strings, so status and ids are compared as text.
 */
package com.cymenix.base_common.model.team;

public class RespMemLevelManageItemModel {
    private String id;//	String	权益ID5c
    private String createTime;//	String	创建时间
    private String parentId;//	String	父级ID
    private String levelName;//	String	等级名称
    private String levelStatus;//	String	是否启用
    /**
     * contentString is held as a single string, although its comment describes an array. Any
     * splitting into ids is left to callers.
     */
    private String contentString;//	Array	权益内容ID集合

    private String realValue;
    /**
     * isSelected starts false and changes only through setSelected. The accessor pair is
     * isSelected/setSelected rather than a get prefix.
     */
    private boolean isSelected;//自定

    public String getContentString() {
        return contentString;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelStatus() {
        return levelStatus;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRealValue() {
        return realValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelStatus(String levelStatus) {
        this.levelStatus = levelStatus;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
