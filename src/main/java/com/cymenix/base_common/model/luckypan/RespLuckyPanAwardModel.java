package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;
import java.util.List;

public class RespLuckyPanAwardModel implements Serializable {
    private List<AwardModel> commList;
    private String id;
    private String number;
    private String pondRemark;
    private String scheduleTimeEnd;
    private String scheduleTimeStart;

    public List<AwardModel> getCommList() {
        return commList;
    }

    public void setCommList(List<AwardModel> commList) {
        this.commList = commList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPondRemark() {
        return pondRemark;
    }

    public void setPondRemark(String pondRemark) {
        this.pondRemark = pondRemark;
    }

    public String getScheduleTimeEnd() {
        return scheduleTimeEnd;
    }

    public void setScheduleTimeEnd(String scheduleTimeEnd) {
        this.scheduleTimeEnd = scheduleTimeEnd;
    }

    public String getScheduleTimeStart() {
        return scheduleTimeStart;
    }

    public void setScheduleTimeStart(String scheduleTimeStart) {
        this.scheduleTimeStart = scheduleTimeStart;
    }
}
