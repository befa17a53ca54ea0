/*
 * Stores three providers without calling them. Each get() then asks them for an ApiClient, a
 * PrivateLib and a Gson, in that order, and passes the three to the ApiService constructor.
 * create() is a static equivalent of the constructor, and whether those objects are shared between
 * calls depends only on the providers given.
 */
package com.cymenix.base_common.mvp.data;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.net.ApiClient;
import com.cymenix.private_lib.PrivateLib;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new repository (base2.ApiService) on every get().
 */
public final class DataManager_Factory implements Factory<ApiService> {
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<PrivateLib> privateLibProvider;
    private final Provider<Gson> gsonProvider;

    public DataManager_Factory(Provider<ApiClient> apiClientProvider, Provider<PrivateLib> privateLibProvider,
            Provider<Gson> gsonProvider) {
        this.apiClientProvider = apiClientProvider;
        this.privateLibProvider = privateLibProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DataManager_Factory create(Provider<ApiClient> apiClientProvider,
            Provider<PrivateLib> privateLibProvider, Provider<Gson> gsonProvider) {
        return new DataManager_Factory(apiClientProvider, privateLibProvider, gsonProvider);
    }

    @Override
    public ApiService get() {
        // A provider that throws makes get() throw before any ApiService is built.
        return new ApiService(apiClientProvider.get(), privateLibProvider.get(), gsonProvider.get());
    }
}
