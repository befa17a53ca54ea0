/*
 * Dagger Factory for TradePresenter. Each get() call takes an ApiService from apiProvider and
 * returns a new presenter built by newInstance. The static create and newInstance methods are the
 * direct entry points.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradePresenterFactory implements Factory<TradePresenter> {
  private final Provider<ApiService> apiProvider;

  public TradePresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TradePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TradePresenterFactory create(Provider<ApiService> apiProvider) {
    return new TradePresenterFactory(apiProvider);
  }

  public static TradePresenter newInstance(ApiService api) {
    return new TradePresenter(api);
  }
}
