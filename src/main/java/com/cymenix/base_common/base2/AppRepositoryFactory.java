/*
 * Dagger factory that builds the base2 ApiService from three providers: the network-package
 * ApiService, the merchant key config and a Gson instance. Nothing is cached here, so every get()
 * call pulls fresh values from the providers and constructs a new ApiService.
 */
package com.cymenix.base_common.base2;

import com.google.gson.Gson;
import com.cymenix.private_lib.MerchantConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<ApiService> {
  private final Provider<com.cymenix.base_common.network.ApiService> httpClientProvider;
  private final Provider<MerchantConfig> keyConfigProvider;
  private final Provider<Gson> gsonProvider;

  public AppRepositoryFactory(
      Provider<com.cymenix.base_common.network.ApiService> httpClientProvider,
      Provider<MerchantConfig> keyConfigProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.keyConfigProvider = keyConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppRepositoryFactory create(
      Provider<com.cymenix.base_common.network.ApiService> httpClientProvider,
      Provider<MerchantConfig> keyConfigProvider,
      Provider<Gson> gsonProvider) {
    return new AppRepositoryFactory(httpClientProvider, keyConfigProvider, gsonProvider);
  }

  public static ApiService newInstance(
      com.cymenix.base_common.network.ApiService httpClient, MerchantConfig keyConfig, Gson gson) {
    return new ApiService(httpClient, keyConfig, gson);
  }

  /**
   * Resolves the three providers in constructor-argument order and hands them to newInstance, so
   * both creation paths build the object the same way.
   */
  @Override
  public ApiService get() {
    return newInstance(
        httpClientProvider.get(), keyConfigProvider.get(), gsonProvider.get());
  }
}
