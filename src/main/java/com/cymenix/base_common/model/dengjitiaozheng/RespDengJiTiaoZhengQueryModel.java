/*
 * Response for one member's level data that adds an icon, level id and name, phone number, real
 * name and a list of selectable levels to the inherited CommonResult fields. Besides plain
 * accessors, getRealNameStr gives display text that replaces an empty name with a fixed label.
 */
package com.cymenix.base_common.model.dengjitiaozheng;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

public class RespDengJiTiaoZhengQueryModel extends CommonResult {

    private String iconUrl;
    private String memLevelId;
    private List<MemLevelModel> memLevelList;
    private String memLevelName;
    private String phoneNumber;
    private String realName;


    public String getIconUrl() {
        return iconUrl;
    }

    public String getMemLevelId() {
        return memLevelId;
    }

    public List<MemLevelModel> getMemLevelList() {
        return memLevelList;
    }

    public String getMemLevelName() {
        return memLevelName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so either yields the fixed label. A
     * name made only of spaces is not empty and is returned as is.
     */
    public String getRealNameStr(){
        return StringUtils.isEmpty(realName) ? "未实名" : realName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMemLevelId(String memLevelId) {
        this.memLevelId = memLevelId;
    }

    public void setMemLevelList(List<MemLevelModel> memLevelList) {
        this.memLevelList = memLevelList;
    }

    public void setMemLevelName(String memLevelName) {
        this.memLevelName = memLevelName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


    /**
     * Static nested class, so it can be created without an outer instance. Each entry pairs a
     * level id with its display name.
     */
    public static class MemLevelModel {

        private String id;
        private String levelName;

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
