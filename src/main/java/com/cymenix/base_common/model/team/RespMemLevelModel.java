/*
 * Response that wraps a list of member levels. Each MemberLevel gives an id, a level name and an
 * app-display flag as strings. This class does not extend CommonResult.
 */
package com.cymenix.base_common.model.team;

import java.util.List;

public class RespMemLevelModel {

    private List<MemberLevel> memLevelManageList;//	Array	权益列表

    public List<MemberLevel> getMemLevelManageList() {
        return memLevelManageList;
    }

    public void setMemLevelManageList(List<MemberLevel> memLevelManageList) {
        this.memLevelManageList = memLevelManageList;
    }

    /**
     * MemberLevel is a static nested class, so instances can be created without an enclosing
     * RespMemLevelModel.
     */
    public static class MemberLevel {
        /**
         * appShow is a string flag, so compare it as text when deciding whether to show a level.
         */
        private String appShow;//	string	是否展示出来
        private String id;//	string	等级ID
        private String levelName;//	string	等级名称

        public String getAppShow() {
            return appShow;
        }

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setAppShow(String appShow) {
            this.appShow = appShow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
