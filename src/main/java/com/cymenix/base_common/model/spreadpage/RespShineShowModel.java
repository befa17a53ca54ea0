package com.cymenix.base_common.model.spreadpage;

import java.io.Serializable;

public class RespShineShowModel implements Serializable {
    private String showName;
    private String url;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
