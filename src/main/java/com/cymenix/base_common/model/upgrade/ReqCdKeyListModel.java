/*
 * Paged list request carrying the member id of the cached user.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.util.UserCache;

/**
 * 我的券列表请求
 */
public class ReqCdKeyListModel extends PageData {
    private String memId;

    public ReqCdKeyListModel() {
        super();
        // Read from UserCache at construction, so a user must be loaded first; setMemId can
        // replace it.
        this.memId = UserCache.loadUser().getId();
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }
}
