/*
 * Read-only Serializable pair of showName and url strings, each null when no value was filled.
 */
package com.cymenix.base_common.model.spreadpage;

import java.io.Serializable;

public class RespShineShowModel implements Serializable {
    private String showName;
    private String url;

    public String getShowName() {
        return showName;
    }

    public String getUrl() {
        return url;
    }
}
