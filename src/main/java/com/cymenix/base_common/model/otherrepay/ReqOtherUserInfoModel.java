/*
 * Form naming another user's binding by bindId, with a name sent alongside it. Both are plain
 * strings with no checks or defaults.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.FormData;

public class ReqOtherUserInfoModel extends FormData {
    private String bindId;

    /**
     * 姓名
     */
    private String name;

    public String getBindId() {
        return bindId;
    }

    public String getName() {
        return name;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
