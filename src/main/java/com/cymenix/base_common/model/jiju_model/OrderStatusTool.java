/*
 * Holds one shared static map of status strings; it is null until set, and the setter keeps the
 * caller's map itself rather than a copy.
 */
package com.cymenix.base_common.model.jiju_model;

import java.util.HashMap;

public class OrderStatusTool {

    public static HashMap<String, String> sOrderStatusModels;

    public static HashMap<String, String> getOrderStatusModels() {
        return sOrderStatusModels;
    }

    public static void setOrderStatusModels(HashMap<String, String> orderStatusModels) {
        sOrderStatusModels = orderStatusModels;
    }
}
