/*
 * FormData request of two settable strings. build and version are kept as text, so no version
 * comparison happens here, and both stay null until set.
 */
package com.cymenix.base_common.model.version;

import com.cymenix.base_common.model.base.FormData;

/**
 * Version check request: the installed version name and build number.
 */
public class VersionData extends FormData {
    private String build;
    private String version;

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
