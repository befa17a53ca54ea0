/*
 * Supplies FundActivityPresenter2 instances for dependency injection, even though the factory's
 * name drops the 2. Each get() pulls a fresh ApiService from the provider and builds a new
 * presenter; create wraps a provider, and newInstance builds directly from an ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundActivityPresenter_Factory implements Factory<FundActivityPresenter2> {
  private final Provider<ApiService> provider;

  public FundActivityPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FundActivityPresenter2 get() {
    return newInstance(provider.get());
  }

  public static FundActivityPresenter_Factory create(Provider<ApiService> provider) {
    return new FundActivityPresenter_Factory(provider);
  }

  public static FundActivityPresenter2 newInstance(ApiService apiService) {
    return new FundActivityPresenter2(apiService);
  }
}
