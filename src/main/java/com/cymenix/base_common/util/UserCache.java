/*
 * Stores the current user's profile fields in SharedPreferences through SPUtils and rebuilds a
 * UserModel from them. saveUser and loadUser use the same nine keys, so a field added or renamed
 * must change in both; for example, the phone number is kept under userPhone. loadUser always
 * returns a new object, even when nothing was saved.
 */
package com.cymenix.base_common.util;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.model.member.UserModel;

public class UserCache {

    /**
     * The default SPUtils instance is fetched once, when the class is first used, and both methods
     * share it.
     */
    private static SPUtils cache = SPUtils.getInstance();

    /**
     * 保存用户
     */
    public static void saveUser(UserModel user){
        cache.put("userId",user.getId());
        cache.put("userName",user.getUserName());
        cache.put("realName",user.getRealName());
        cache.put("userPhone",user.getPhoneNumber());
        cache.put("userLevel",user.getMemLevel());
        cache.put("userCertId",user.getIdCard());
        cache.put("userLevelName",user.getLevelName());
        cache.put("recommenderPhone", user.getRecommenderPhone());
        cache.put("iconUrl",user.getIconUrl());
    }

    /**
     * 加载用户
     */
    public static UserModel loadUser() {
        UserModel user = new UserModel();
        user.setId(cache.getString("userId"));
        user.setUserName(cache.getString("userName"));
        user.setRealName(cache.getString("realName"));
        user.setPhoneNumber(cache.getString("userPhone"));
        user.setMemLevel(cache.getString("userLevel"));
        user.setIdCard(cache.getString("userCertId"));
        user.setLevelName(cache.getString("userLevelName"));
        user.setRecommenderPhone(cache.getString("recommenderPhone"));
        user.setIconUrl(cache.getString("iconUrl"));
        return user;
    }


}
