/*
 * Read-only Serializable update description. forceUpdate is a primitive boolean, so a missing
 * value reads as false, while the five strings, url and editTime included, read as null; a null
 * url has to be handled before use.
 */
package com.cymenix.base_common.model.version;

import java.io.Serializable;

public class VersionModel implements Serializable {
    private String editTime;
    private boolean forceUpdate;
    private String fullVersion;
    private String id;
    private String url;
    private String versionDes;

    public String getEditTime() {
        return editTime;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getFullVersion() {
        return fullVersion;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionDes() {
        return versionDes;
    }
}
