/*
 * Plain holder for one saved account; AccountManagerDao fills userId, userName and userPassword
 * from its table columns.
 */
package com.cymenix.base_common.model.member;

import java.io.Serializable;

/**
 * A saved login of the account switcher; using and showDel are display flags, not stored.
 */
public class AccountManagerModel implements Serializable {
    /**
     * Identifies the row in the DAO's table; inserting two models with the same userId makes the
     * later one replace the earlier.
     */
    private String userId;
    private String userName;
    private String userPassword;
    /**
     * Both flags start false on every new instance, including the ones AccountManagerDao builds.
     */
    private boolean showDel;
    private boolean using;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }
}
