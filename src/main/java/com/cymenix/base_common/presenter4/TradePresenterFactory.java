/*
 * Dagger Factory for TradePresenter. get() pulls an ApiService from the provider on each call and
 * returns a new presenter through newInstance, which also serves callers that already hold an
 * ApiService.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class TradePresenterFactory implements Factory<TradePresenter> {
  private final Provider<ApiService> provider;

  public TradePresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static TradePresenterFactory create(Provider<ApiService> provider) {
    return new TradePresenterFactory(provider);
  }

  public static TradePresenter newInstance(ApiService api) {
    return new TradePresenter(api);
  }

  @Override
  public TradePresenter get() {
    return newInstance(provider.get());
  }
}
