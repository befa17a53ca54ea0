/*
 * A Serializable holder for one level's entry: a level id, a level name and a count. The count is
 * kept as text, so callers must parse it before doing arithmetic.
 */
package com.cymenix.base_common.model.team;

import java.io.Serializable;

public class WoDeTuanDuiModel implements Serializable {
    private String count;
    private String levelId;
    private String levelName;

    public String getCount() {
        return count;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
