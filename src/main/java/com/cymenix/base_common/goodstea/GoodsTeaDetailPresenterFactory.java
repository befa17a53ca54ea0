/*
 * Supplies GoodsTeaDetailPresenter to Dagger as a Factory. create wraps an ApiService provider,
 * and the static newInstance builds a presenter from an ApiService directly.
 */
package com.cymenix.base_common.goodstea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class GoodsTeaDetailPresenterFactory implements Factory<GoodsTeaDetailPresenter> {
  private final Provider<ApiService> apiProvider;

  public GoodsTeaDetailPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsTeaDetailPresenter get() {
    // Fetches an ApiService from the provider each time, so every get() builds a new presenter.
    return newInstance(apiProvider.get());
  }

  public static GoodsTeaDetailPresenterFactory create(Provider<ApiService> apiProvider) {
    return new GoodsTeaDetailPresenterFactory(apiProvider);
  }

  public static GoodsTeaDetailPresenter newInstance(ApiService api) {
    return new GoodsTeaDetailPresenter(api);
  }
}
