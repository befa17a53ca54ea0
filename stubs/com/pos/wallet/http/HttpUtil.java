// JPos wallet SDK HttpUtil (vendor file missing from the tree): async GET through the in-tree RequestUtil (OkHttp underneath).
package com.pos.wallet.http;

import java.util.Map;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static void get(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        new RequestUtil("GET", url, paramsMap, null, callBack).execute();
    }
}
