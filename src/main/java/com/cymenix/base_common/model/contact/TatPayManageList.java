package com.cymenix.base_common.model.contact;

import java.io.Serializable;

/**
 * One banner/entry of TatPayManageMap: its image, title, the text shown on click and the click type.
 */
public class TatPayManageList implements Serializable {
    /**
     * The image is kept as the reply gives it and is not loaded here.
     */
    private String image;
    private String name;
    private String remark;
    private String type;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }
}
