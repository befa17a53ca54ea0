/*
 * Paged query parameters for a reward lookup. Paging fields come from PageData, and the activity,
 * month and status filters are kept here as strings.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

/**
 * Description：查询谷粒金所需参数
 */
public class ReqGuLiJinFindModel extends PageData {

    /**
     * activityId : 160508276411035733
     * date : pastDate
     * status : 1
     */

    private String activityId; //查询所有值传空 指定活动传活动代码 如10086 Id
    private String date;   //查询所有值传空 查询本月传currentDate 上月传pastDate
    /**
     * Held as a string, so the codes -1, 0 and 1 are sent as text, not numbers.
     */
    private String status;    //-1表示所有数据，0表示达标，1表示不达标


    public String getActivityId() {
        return activityId;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
