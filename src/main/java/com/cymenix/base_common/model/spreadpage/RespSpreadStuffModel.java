/*
 * Holds one promotional material item: update time, link, up to three picture addresses, title and
 * type. getImgUrls gathers the non-empty pictures into a list, and getUpdateTimeByDay cuts the
 * time part from the update time. The update time is stored in the createTime field, which
 * getUpdateTime and setUpdateTime read and write.
 */
package com.cymenix.base_common.model.spreadpage;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 各种资料返回model
 */
public class RespSpreadStuffModel {
    /** 更新时间 */
    private String createTime;

    /** 链接 */
    private String link;

    /** 图片地址url存在的话，就有内容。进行集合每次只取有内容的字段项 */
    private String picture1;
    private String picture2;
    private String picture3;

    /** 标题 */
    private String titleName;
    /** 类型 */
    private String type;

    /**
     * Builds a new list on each call, in the order picture1, picture2, picture3, skipping null or
     * empty entries. With picture1 empty and the other two set, the result has two items, so list
     * index 0 holds picture2.
     */
    public ArrayList<String> getImgUrls() {

        ArrayList<String> strs = new ArrayList<>();


        if (!StringUtils.isEmpty(getPicture1())) {
            strs.add(getPicture1());
        }

        if (!StringUtils.isEmpty(getPicture2())) {
            strs.add(getPicture2());
        }

        if (!StringUtils.isEmpty(getPicture3())) {
            strs.add(getPicture3());
        }

        return strs;
    }

    public String getLink() {
        return link;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return createTime;
    }

    /** 时间格式转换，排除“时分秒” */
    public String getUpdateTimeByDay() {
        String updateTime;
        try {
            // Keeps the text before the first space: "day time" gives "day", and text with no
            // space comes back whole. A leading space gives "". A null createTime throws inside
            // the try, so null is returned.
            String[] strings = createTime.split(" ");
            updateTime = strings[0];
        } catch (Exception e) {
            updateTime = createTime;
        }

        return updateTime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.createTime = updateTime;
    }
}
