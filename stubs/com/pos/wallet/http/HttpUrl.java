// JPos wallet SDK HttpUrl (vendor file missing from the tree): the device-support query address (vendor host unknown: placeholder).
package com.pos.wallet.http;

public final class HttpUrl {
    public static final String QUEST_DEVICE = "https://jpos.backend.example/device/query";

    private HttpUrl() {
    }
}
