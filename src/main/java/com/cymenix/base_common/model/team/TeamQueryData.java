/*
 * Builds the paged filter for a team-member query. The constructor hands the shared list filter to
 * PageData and copies its month into registerDate. The auth, memLv and under fields stay null
 * until their setters are called.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.base.PageData;

public class TeamQueryData extends PageData {
    private Integer auth;//0=未实名; 1=已实名; 2=未绑卡; 3=已激活; 4=已刷满; 不传或全传显示所有
    private Integer memLv;//(0=v0/v1, 1=v2/v3, 共2个等级)
    private Integer under;// 下级状态, 0=一档无: 自己无团队; 1=一档有: 自己有团队; 2=二档有: 自己无团队, 下级有团队
    private String registerDate;

    public TeamQueryData(ListFilterData data) {
        super(data);
        // The superclass constructor has already received the filter, even when it is null. A null
        // filter returns here and leaves registerDate null.
        if (data == null) {
            return;
        }
        registerDate = data.getMonth();
    }

    public Integer getAuth() {
        return auth;
    }

    public Integer getMemLv() {
        return memLv;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public Integer getUnder() {
        return under;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setMemLv(Integer memLv) {
        this.memLv = memLv;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setUnder(Integer under) {
        this.under = under;
    }
}
