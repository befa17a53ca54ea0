package com.cymenix.base_common.model.share;

import java.io.Serializable;

/**
 * A poster image, with the client-side flag marking the one picked for sharing.
 */
public class PosterModel implements Serializable {
    private String imageUrl;
    /**
     * Only the selection flag is settable; imageUrl has no setter and stays as filled.
     */
    private boolean slector;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSlector() {
        return slector;
    }

    public void setSlector(boolean slector) {
        this.slector = slector;
    }
}
