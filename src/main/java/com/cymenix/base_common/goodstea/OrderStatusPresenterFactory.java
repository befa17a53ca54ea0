/*
 * Supplies OrderStatusPresenter to Dagger through Factory. create wraps an ApiService provider,
 * and newInstance constructs a presenter from an ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {
  private final Provider<ApiService> apiProvider;

  public OrderStatusPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // Queries the provider each time, so every get() produces a new presenter.
    return newInstance(apiProvider.get());
  }

  public static OrderStatusPresenterFactory create(Provider<ApiService> apiProvider) {
    return new OrderStatusPresenterFactory(apiProvider);
  }

  public static OrderStatusPresenter newInstance(ApiService api) {
    return new OrderStatusPresenter(api);
  }
}
