/*
 * Dagger Factory for DictTradePresenter: each get() takes an ApiService from the provider and
 * returns a new presenter, and newInstance does the same from a given ApiService.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class DictTradePresenterFactory implements Factory<DictTradePresenter> {
  private final Provider<ApiService> provider;

  public DictTradePresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static DictTradePresenterFactory create(Provider<ApiService> provider) {
    return new DictTradePresenterFactory(provider);
  }

  public static DictTradePresenter newInstance(ApiService api) {
    return new DictTradePresenter(api);
  }

  @Override
  public DictTradePresenter get() {
    return newInstance(provider.get());
  }
}
