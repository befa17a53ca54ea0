package com.cymenix.base_common.di.component;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.net.ApiClient;
import com.google.gson.Gson;

/**
 * What the application hands to the activity component: the HTTP client, the Gson instance and
 * the shared preferences helper.
 */
public interface BaseComponent {

    ApiClient apiClient();

    Gson gson();

    /**
     * The shared preferences helper, exposed under the name appHelper.
     */
    SPUtils appHelper();
}
