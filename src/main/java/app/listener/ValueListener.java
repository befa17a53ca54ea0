/*
 * Callback base whose onStateChanged is an empty default for subclasses to override.
 */
package app.listener;

public abstract class ValueListener {

    public void onStateChanged(int state, boolean flag) {
    }
}
