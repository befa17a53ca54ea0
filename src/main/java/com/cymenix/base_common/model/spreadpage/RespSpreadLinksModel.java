package com.cymenix.base_common.model.spreadpage;

import java.io.Serializable;

public class RespSpreadLinksModel implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
