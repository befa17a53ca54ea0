package com.cymenix.base_common.model.contact;

import java.io.Serializable;

/**
 * One banner/entry of TatPayManageMap: its image, title, the text shown on click and the click type.
 */
public class TatPayManageList implements Serializable {
    private String image;
    private String name;
    private String remark;
    private String type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
