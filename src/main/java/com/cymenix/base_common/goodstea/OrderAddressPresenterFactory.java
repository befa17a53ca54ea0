/*
 * Supplies OrderAddressPresenter to Dagger as a Factory. create wraps an ApiService provider, and
 * newInstance builds a presenter straight from an ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class OrderAddressPresenterFactory implements Factory<OrderAddressPresenter> {
  private final Provider<ApiService> apiProvider;

  public OrderAddressPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderAddressPresenter get() {
    // Pulls from the provider on each call, so every get() yields a new presenter.
    return newInstance(apiProvider.get());
  }

  public static OrderAddressPresenterFactory create(Provider<ApiService> apiProvider) {
    return new OrderAddressPresenterFactory(apiProvider);
  }

  public static OrderAddressPresenter newInstance(ApiService api) {
    return new OrderAddressPresenter(api);
  }
}
