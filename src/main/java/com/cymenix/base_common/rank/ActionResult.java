package com.cymenix.base_common.rank;

import java.io.Serializable;

/**
 * Rank page settings: the banner logo url and how many entries the rank list shows.
 */
public class ActionResult implements Serializable {
    private String logo;
    /**
     * maxSize is kept as text and returned as given; nothing here parses it.
     */
    private String maxSize;

    public String getLogo() {
        return logo;
    }

    public String getMaxSize() {
        return maxSize;
    }
}
