/*
 * Callback pair reporting that a connection was established or lost.
 */
package com.pos.wallet.listener;

public interface ControlBindListener {
    void onConnected();
    void onDisconnected();
}
