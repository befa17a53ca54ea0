/*
 * Represents one dictionary entry as a key/value pair plus bookkeeping fields, on top of
 * CommonResult. Every value passes through its getter unchanged, and the selection flag is exposed
 * as the bean property "selected". No field has an initial value, so the strings and the two
 * Integer codes are null until set, and isSelected starts as false.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.CommonResult;

public class DictModel extends CommonResult {
    private String createTime;
    /**
     * deleteStatus and status are boxed Integers that stay null if never set; comparing either one
     * with an int such as 0 unboxes it and throws NullPointerException on null.
     */
    private Integer deleteStatus;
    /**
     * dictKey and dictValue are stored independently; nothing checks that a key is unique or
     * non-empty.
     */
    private String dictKey;
    private String dictValue;
    private String id;
    private String imgUrl;
    /**
     * This is a primitive boolean, so it reads false until setSelected(true) is called and, unlike
     * the Integer codes, it has no null state.
     */
    private boolean isSelected;
    private String modifier;
    private String remark;
    private Integer status;
    private String tatId;
    private String typeName;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModifier() {
        return modifier;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTatId() {
        return tatId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Because the getter is isSelected() and the setter is setSelected(), JavaBeans introspection
     * sees a property named "selected", not "isSelected".
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
