/*
 * Supplies ShopContactPresenter to Dagger as a Factory. create wraps an ApiService provider, and
 * the static newInstance builds a presenter directly from an ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class ShopContactPresenterFactory implements Factory<ShopContactPresenter> {
  private final Provider<ApiService> apiProvider;

  public ShopContactPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopContactPresenter get() {
    // Asks the provider on every call, so each get() returns a separate presenter.
    return newInstance(apiProvider.get());
  }

  public static ShopContactPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ShopContactPresenterFactory(apiProvider);
  }

  public static ShopContactPresenter newInstance(ApiService api) {
    return new ShopContactPresenter(api);
  }
}
