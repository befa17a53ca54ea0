/*
 * Read-only reply describing one pool: its id, remark, number, schedule start and end as strings,
 * and its AwardModel prizes.
 */
package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;
import java.util.List;

public class RespLuckyPanAwardModel implements Serializable {
    /**
     * This is null if the reply omits it; each AwardModel's bitmap is transient and never
     * serialized.
     */
    private List<AwardModel> commList;
    private String id;
    private String number;
    private String pondRemark;
    private String scheduleTimeEnd;
    private String scheduleTimeStart;

    public List<AwardModel> getCommList() {
        return commList;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPondRemark() {
        return pondRemark;
    }

    public String getScheduleTimeEnd() {
        return scheduleTimeEnd;
    }

    public String getScheduleTimeStart() {
        return scheduleTimeStart;
    }
}
