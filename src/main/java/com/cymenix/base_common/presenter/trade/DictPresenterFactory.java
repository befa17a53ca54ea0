/*
 * Dagger Factory for DictPresenter. get() asks apiProvider for an ApiService on every call and
 * builds a new presenter through newInstance. The static create and newInstance methods give
 * direct access for wiring code.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictPresenterFactory implements Factory<DictPresenter> {
  private final Provider<ApiService> apiProvider;

  public DictPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DictPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DictPresenterFactory create(Provider<ApiService> apiProvider) {
    return new DictPresenterFactory(apiProvider);
  }

  public static DictPresenter newInstance(ApiService api) {
    return new DictPresenter(api);
  }
}
