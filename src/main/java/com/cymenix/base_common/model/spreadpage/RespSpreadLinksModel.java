/*
 * Read-only Serializable pair of name and url strings; nothing here checks that url is well
 * formed.
 */
package com.cymenix.base_common.model.spreadpage;

import java.io.Serializable;

public class RespSpreadLinksModel implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
