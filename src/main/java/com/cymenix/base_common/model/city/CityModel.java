package com.cymenix.base_common.model.city;

import java.io.Serializable;

/**
 * 省市区: a region with its parent level (level_id), its id (the pid of its children) and its code.
 */
public class CityModel implements Serializable {
    /**
     * code stays a string, so any leading zeros are kept.
     */
    private String code;
    private int id;
    private int level_id;
    private String name;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getName() {
        return name;
    }
}
