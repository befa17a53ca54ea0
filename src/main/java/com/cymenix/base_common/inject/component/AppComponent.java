package com.cymenix.base_common.inject.component;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.net.ApiClient;
import com.google.gson.Gson;

/**
 * What the application hands to the fragment component: the HTTP client, the Gson instance the
 * repository reads replies with, and the shared preferences helper.
 */
public interface AppComponent {

    ApiClient apiClient();

    /**
     * Named dataCache, but it returns the Gson instance, not a cache.
     */
    Gson dataCache();

    SPUtils spUtils();
}
