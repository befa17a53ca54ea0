/*
 * Supplies FundPlanPresenter instances for dependency injection. Each get() asks the provider for
 * an ApiService and builds a new presenter, so nothing is cached; create wraps a provider, and
 * newInstance builds directly from an ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundPlanPresenter_Factory implements Factory<FundPlanPresenter> {
  private final Provider<ApiService> provider;

  public FundPlanPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FundPlanPresenter get() {
    return newInstance(provider.get());
  }

  public static FundPlanPresenter_Factory create(Provider<ApiService> provider) {
    return new FundPlanPresenter_Factory(provider);
  }

  public static FundPlanPresenter newInstance(ApiService apiService) {
    return new FundPlanPresenter(apiService);
  }
}
