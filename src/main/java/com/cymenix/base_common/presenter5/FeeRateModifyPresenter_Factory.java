/*
 * Builds FeeRateModifyPresenter instances for dependency injection. get() asks the provider for an
 * ApiService on every call and constructs a new presenter, so this factory caches nothing;
 * newInstance does the same construction from a given ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeRateModifyPresenter_Factory implements Factory<FeeRateModifyPresenter> {
  private final Provider<ApiService> provider;

  public FeeRateModifyPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FeeRateModifyPresenter get() {
    return newInstance(provider.get());
  }

  public static FeeRateModifyPresenter_Factory create(Provider<ApiService> provider) {
    return new FeeRateModifyPresenter_Factory(provider);
  }

  public static FeeRateModifyPresenter newInstance(ApiService apiService) {
    return new FeeRateModifyPresenter(apiService);
  }
}
