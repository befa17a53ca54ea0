/*
 * Supplies RebateHistoryPresenter instances from a Provider of ApiService, either through get() or
 * directly through the static helper.
 */
package com.cymenix.base_common.presenter.rebate;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebateHistoryPresenterFactory implements Factory<RebateHistoryPresenter> {
  private final Provider<ApiService> serviceProvider;

  public RebateHistoryPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Creates a new presenter each time and fetches the ApiService from the provider on every call
   * instead of caching one.
   */
  @Override
  public RebateHistoryPresenter get() {
    return new RebateHistoryPresenter(serviceProvider.get());
  }

  public static RebateHistoryPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new RebateHistoryPresenterFactory(serviceProvider);
  }

  public static RebateHistoryPresenter newRebateHistoryPresenter(ApiService service) {
    return new RebateHistoryPresenter(service);
  }
}
