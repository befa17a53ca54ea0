package com.cymenix.base_common.model.card;

import java.io.Serializable;

/**
 * A bank that is not one of the Bank constants: its raw abbreviation and name.
 */
public class ExtBank implements Serializable {
    private final String abbr;
    private final String name;

    /**
     * Both values are kept as given, with no check or mapping against Bank.
     */
    public ExtBank(String abbr, String name) {
        this.abbr = abbr;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
