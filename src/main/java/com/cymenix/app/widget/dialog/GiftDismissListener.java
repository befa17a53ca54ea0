/*
 * Dismissal callback; completed is true when the action button, not the close button, dismissed
 * the dialog.
 */
package com.cymenix.app.widget.dialog;

public interface GiftDismissListener {
    void onResult(boolean completed);
}
