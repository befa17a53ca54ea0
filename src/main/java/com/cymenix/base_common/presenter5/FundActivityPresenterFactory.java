/*
 * Dagger Factory for FundActivityPresenter. get() requests an ApiService from apiProvider on every
 * call and passes it to newInstance, which builds a new presenter. The static create and
 * newInstance methods let wiring code get the factory or one presenter directly.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundActivityPresenterFactory implements Factory<FundActivityPresenter> {
  private final Provider<ApiService> apiProvider;

  public FundActivityPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FundActivityPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static FundActivityPresenterFactory create(Provider<ApiService> apiProvider) {
    return new FundActivityPresenterFactory(apiProvider);
  }

  public static FundActivityPresenter newInstance(ApiService api) {
    return new FundActivityPresenter(api);
  }
}
