/*
 * Supplies FundListPresenter instances for dependency injection. Each get() asks the provider for
 * an ApiService and builds a new presenter, so nothing is cached; create wraps a provider, and
 * newInstance builds directly from an ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundListPresenter_Factory implements Factory<FundListPresenter> {
  private final Provider<ApiService> provider;

  public FundListPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FundListPresenter get() {
    return newInstance(provider.get());
  }

  public static FundListPresenter_Factory create(Provider<ApiService> provider) {
    return new FundListPresenter_Factory(provider);
  }

  public static FundListPresenter newInstance(ApiService apiService) {
    return new FundListPresenter(apiService);
  }
}
