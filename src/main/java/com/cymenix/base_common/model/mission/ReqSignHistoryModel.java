/*
 * Paged request built on PageData that adds one optional taskId, null until setTaskId is called.
 */
package com.cymenix.base_common.model.mission;

import com.cymenix.base_common.model.base.PageData;

public class ReqSignHistoryModel extends PageData {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
