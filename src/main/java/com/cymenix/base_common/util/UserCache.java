package com.cymenix.base_common.util;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.model.member.UserModel;

public class UserCache {

    /**
     * All fields go to one shared key-value store; saving a user overwrites every key of the
     * previous one.
     */
    private static a1 cache = a1.c();

    /**
     * 保存用户
     */
    public static void saveUser(UserModel user){
        cache.b("userId",user.getId());
        cache.b("userName",user.getUserName());
        cache.b("realName",user.getRealName());
        cache.b("userPhone",user.getPhoneNumber());
        cache.b("userLevel",user.getMemLevel());
        cache.b("userCertId",user.getIdCard());
        cache.b("userLevelName",user.getLevelName());
        cache.b("recommenderPhone", user.getRecommenderPhone());
        cache.b("iconUrl",user.getIconUrl());
    }

    /**
     * 加载用户
     */
    public static UserModel loadUser() {
        // Always returns a new model even when nothing was saved, so fields may be empty rather
        // than the result being null.
        UserModel user = new UserModel();
        user.setId(cache.f("userId"));
        user.setUserName(cache.f("userName"));
        user.setRealName(cache.f("realName"));
        user.setPhoneNumber(cache.f("userPhone"));
        user.setMemLevel(cache.f("userLevel"));
        user.setIdCard(cache.f("userCertId"));
        user.setLevelName(cache.f("userLevelName"));
        user.setRecommenderPhone(cache.f("recommenderPhone"));
        user.setIconUrl(cache.f("iconUrl"));
        return user;
    }


}
