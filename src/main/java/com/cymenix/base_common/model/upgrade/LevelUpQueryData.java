/*
 * Request form carrying the level id to query for an upgrade.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

/**
 * 升级api数据
 */
public class LevelUpQueryData extends FormData {
    // 待升级等级Id
    private Integer memLevel;

    /**
     * The only constructor, so every instance needs a level id argument, though it may still be
     * null.
     */
    public LevelUpQueryData(Integer memLevel) {
        this.memLevel = memLevel;
    }

    public Integer getMemLevel() {
        return memLevel;
    }

    public void setMemLevel(Integer memLevel) {
        this.memLevel = memLevel;
    }
}
