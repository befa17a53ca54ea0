/*
 * Dagger Factory for LingQuPresenter. get() pulls an ApiService from apiProvider on every call and
 * returns a new presenter from newInstance. The static create and newInstance methods are direct
 * entry points for wiring code.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LingQuPresenterFactory implements Factory<LingQuPresenter> {
  private final Provider<ApiService> apiProvider;

  public LingQuPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LingQuPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static LingQuPresenterFactory create(Provider<ApiService> apiProvider) {
    return new LingQuPresenterFactory(apiProvider);
  }

  public static LingQuPresenter newInstance(ApiService api) {
    return new LingQuPresenter(api);
  }
}
