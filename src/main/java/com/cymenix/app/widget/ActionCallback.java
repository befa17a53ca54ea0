/*
 * Single-method callback for a no-argument action; implementers decide what onAction does.
 */
package com.cymenix.app.widget;

public interface ActionCallback {
    void onAction();
}
