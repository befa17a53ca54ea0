/*
 * Supplies ShopExpressPresenter to Dagger through Factory. create wraps an ApiService provider,
 * and newInstance constructs a presenter from a given ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class ShopExpressPresenterFactory implements Factory<ShopExpressPresenter> {
  private final Provider<ApiService> apiProvider;

  public ShopExpressPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopExpressPresenter get() {
    // Pulls an ApiService on each call, so every get() creates a new presenter.
    return newInstance(apiProvider.get());
  }

  public static ShopExpressPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ShopExpressPresenterFactory(apiProvider);
  }

  public static ShopExpressPresenter newInstance(ApiService api) {
    return new ShopExpressPresenter(api);
  }
}
