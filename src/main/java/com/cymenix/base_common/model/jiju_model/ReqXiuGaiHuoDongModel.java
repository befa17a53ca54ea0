/*
 * Parameters for moving devices to another activity: the activity ID and the serial numbers.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：修改活动所需请求参数
 */
public class ReqXiuGaiHuoDongModel extends FormData {

    /**
     * activityId : 160508276411035733
     * sns : ["60070601010003"]
     */

    private String activityId;
    /**
     * A single string, not a list; as the example shows, the caller passes the serial array
     * already written out as text.
     */
    private String sns;


    public String getActivityId() {
        return activityId;
    }

    public String getSns() {
        return sns;
    }


    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

}
