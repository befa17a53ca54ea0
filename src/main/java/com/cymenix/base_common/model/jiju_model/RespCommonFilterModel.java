/*
 * Holds one entry of a shared filter list: a key, a display value, a model name or a merchant name
 * depending on the kind of filter, and a selection flag. It implements Serializable and has only
 * String and boolean fields, so instances can be serialized whole.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

/**
 * Description：常用的过滤数据
 */
public class RespCommonFilterModel implements Serializable {

    /**
     * dictKey : 3
     * hardwareTypeName : SM501
     * value : 1
     */

    private String dictKey; //如果是具体的前端直接用value里对应的键 如手机就直接用H9 自定义就直接用自定义
    private String hardwareTypeName; //如果是机具就用这个字段
    private String shortName; //如果是商户就用这个字段
    private String value; //具体的筛选项 刷卡就是SD 机具的则是SM501等
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected; //如果前台需要 则可以选择是否被选中

    public String getDictKey() {
        return dictKey;
    }

    public String getHardwareTypeName() {
        return hardwareTypeName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Named as a JavaBeans boolean getter, so bean tools see the property as selected, not
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setHardwareTypeName(String hardwareTypeName) {
        this.hardwareTypeName = hardwareTypeName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
