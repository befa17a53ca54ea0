/*
 * Task list response. It holds a centre integral value, a message and a list of EachTaskModel
 * rows. Each row carries a row id, a task id, a finish flag and a video image reference, all as
 * strings on top of the CommonResult fields.
 */
package com.cymenix.base_common.model.sy_task;

import com.cymenix.base_common.model.base.CommonResult;

import java.io.Serializable;
import java.util.List;

public class RespRandomTaskModel extends CommonResult {

    private String centreIntegral;
    private String message;
    /**
     * taskUserList is not initialised here, so it stays null until it is set. Callers check it
     * before iterating.
     */
    private List<EachTaskModel> taskUserList;

    public String getCentreIntegral() {
        return centreIntegral;
    }

    public String getMessage() {
        return message;
    }

    public List<EachTaskModel> getTaskUserList() {
        return taskUserList;
    }

    public void setCentreIntegral(String centreIntegral) {
        this.centreIntegral = centreIntegral;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTaskUserList(List<EachTaskModel> taskUserList) {
        this.taskUserList = taskUserList;
    }

    /**
     * EachTaskModel implements Serializable, so rows can be written with Java serialization. Every
     * field is a String, which is itself serializable. The outer response class does not implement
     * Serializable.
     */
    public static class EachTaskModel implements Serializable {
        private String id;
        /**
         * ifFinish is a string flag, so test it by text comparison rather than as a boolean.
         */
        private String ifFinish;//是否完成
        private String taskId;
        private String videoImg;

        public String getId() {
            return id;
        }

        public String getIfFinish() {
            return ifFinish;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfFinish(String ifFinish) {
            this.ifFinish = ifFinish;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }
}
