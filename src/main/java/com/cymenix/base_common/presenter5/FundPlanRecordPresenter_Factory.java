/*
 * Supplies FundPlanRecordPresenter instances for dependency injection. Each get() pulls a fresh
 * ApiService from the provider and constructs a new presenter, so this factory caches nothing;
 * create wraps a provider, and newInstance builds from a given ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundPlanRecordPresenter_Factory implements Factory<FundPlanRecordPresenter> {
  private final Provider<ApiService> provider;

  public FundPlanRecordPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FundPlanRecordPresenter get() {
    return newInstance(provider.get());
  }

  public static FundPlanRecordPresenter_Factory create(Provider<ApiService> provider) {
    return new FundPlanRecordPresenter_Factory(provider);
  }

  public static FundPlanRecordPresenter newInstance(ApiService apiService) {
    return new FundPlanRecordPresenter(apiService);
  }
}
