package com.cymenix.base_common.mvp.base;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.private_lib.MerchantConfig;
import com.google.gson.Gson;

/**
 * The repository under the name the mvp.feature presenters use.
 */
public class AppRepository extends ApiService {
    public AppRepository(com.cymenix.base_common.network.ApiService httpClient, MerchantConfig keyConfig, Gson gson) {
        super(httpClient, keyConfig, gson);
    }
}
