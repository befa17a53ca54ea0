/*
 * Supplies GoodsTeaCheckoutPresenter to Dagger through Factory. create wraps a provider of
 * ApiService, and newInstance constructs the presenter directly from a given ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class GoodsTeaCheckoutPresenterFactory implements Factory<GoodsTeaCheckoutPresenter> {
  private final Provider<ApiService> apiProvider;

  public GoodsTeaCheckoutPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsTeaCheckoutPresenter get() {
    // Queries the provider on every call, so each get() produces a separate presenter.
    return newInstance(apiProvider.get());
  }

  public static GoodsTeaCheckoutPresenterFactory create(Provider<ApiService> apiProvider) {
    return new GoodsTeaCheckoutPresenterFactory(apiProvider);
  }

  public static GoodsTeaCheckoutPresenter newInstance(ApiService api) {
    return new GoodsTeaCheckoutPresenter(api);
  }
}
