/*
 * Serializable level row in which levelId, levelName and type are read-only. checked alone has a
 * setter and is the only value a client can change; as a primitive boolean it reads false when it
 * was not filled.
 */
package com.cymenix.base_common.model.upgrade;

import java.io.Serializable;

public class RespOfflineLevelModel implements Serializable {
    private boolean checked;
    private String levelId;
    private String levelName;
    private String type;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getType() {
        return type;
    }
}
