/*
 * Holds one public string field, rectangle, with no accessors or other logic.
 */
package com.cymenix.base_common.model.pos;

public class AddressABC {
    public String rectangle;
}
