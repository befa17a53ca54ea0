/*
 * Supplies FeeRatePresenter instances for dependency injection. Each get() pulls a fresh
 * ApiService from the provider and builds a new presenter; create wraps a provider, and
 * newInstance builds directly from an ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeRatePresenter_Factory implements Factory<FeeRatePresenter> {
  private final Provider<ApiService> provider;

  public FeeRatePresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FeeRatePresenter get() {
    return newInstance(provider.get());
  }

  public static FeeRatePresenter_Factory create(Provider<ApiService> provider) {
    return new FeeRatePresenter_Factory(provider);
  }

  public static FeeRatePresenter newInstance(ApiService apiService) {
    return new FeeRatePresenter(apiService);
  }
}
