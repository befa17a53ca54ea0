/*
 * Creates RebatePayPresenter objects from a Provider of ApiService for injection, or directly from
 * a given service through the static helper.
 */
package com.cymenix.base_common.presenter.rebate;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebatePayPresenterFactory implements Factory<RebatePayPresenter> {
  private final Provider<ApiService> serviceProvider;

  public RebatePayPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RebatePayPresenter get() {
    // Returns a new presenter on each call, with the ApiService pulled from the provider each
    // time.
    return new RebatePayPresenter(serviceProvider.get());
  }

  public static RebatePayPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new RebatePayPresenterFactory(serviceProvider);
  }

  public static RebatePayPresenter newRebatePayPresenter(ApiService service) {
    return new RebatePayPresenter(service);
  }
}
