/*
 * Supplies GoodsTeaOrderPresenter to Dagger through Factory. create wraps an ApiService provider,
 * and newInstance constructs a presenter from a ready ApiService.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class GoodsTeaOrderPresenterFactory implements Factory<GoodsTeaOrderPresenter> {
  private final Provider<ApiService> apiProvider;

  public GoodsTeaOrderPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsTeaOrderPresenter get() {
    // Asks the provider anew on every call, so each get() returns a fresh presenter.
    return newInstance(apiProvider.get());
  }

  public static GoodsTeaOrderPresenterFactory create(Provider<ApiService> apiProvider) {
    return new GoodsTeaOrderPresenterFactory(apiProvider);
  }

  public static GoodsTeaOrderPresenter newInstance(ApiService api) {
    return new GoodsTeaOrderPresenter(api);
  }
}
