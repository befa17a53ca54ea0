/*
 * Read-only entry with a name, an image URL, a remark and a time remark. The time remark is kept
 * as a plain string, not as a parsed date.
 */
package com.cymenix.base_common.model.meeting;

import java.io.Serializable;

public class RespMeetingModel implements Serializable {
    private String imageUrl;
    private String name;
    private String remark;
    private String timeRemark;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimeRemark() {
        return timeRemark;
    }
}
