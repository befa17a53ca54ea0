/*
 * Base class for request payloads, holding a request time, a sign, a user id and a user name. Each
 * new instance reads the cached user twice, once for its id and once for its name. PageData and
 * its subclasses build on this.
 */
package com.cymenix.base_common.model.base;

import com.cymenix.base_common.util.UserCache;

import java.io.Serializable;

/**
 * {@link PageData} 分页参数对象的基类
 */
public class FormData implements Serializable {

    private String reqTime;
    private String sign;
    /**
     * Field initializers run before every constructor body, so the cache is read even when
     * FormData(String) later replaces userId.
     */
    private String userId = UserCache.loadUser().getId();
    private String userName = UserCache.loadUser().getUserName();

    public String getReqTime() {
        return reqTime;
    }

    public String getSign() {
        return sign;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public FormData() {
    }

    /**
     * userName still comes from the cache, and only userId is overwritten.
     */
    public FormData(String userId) {
        this.userId = userId;
    }
}
