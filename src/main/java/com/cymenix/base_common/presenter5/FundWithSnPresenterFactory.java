/*
 * Dagger Factory for FundWithSnPresenter. Every get() call asks apiProvider for an ApiService and
 * builds a new presenter through newInstance. The static create and newInstance methods let wiring
 * code skip an instance.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundWithSnPresenterFactory implements Factory<FundWithSnPresenter> {
  private final Provider<ApiService> apiProvider;

  public FundWithSnPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FundWithSnPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static FundWithSnPresenterFactory create(Provider<ApiService> apiProvider) {
    return new FundWithSnPresenterFactory(apiProvider);
  }

  public static FundWithSnPresenter newInstance(ApiService api) {
    return new FundWithSnPresenter(api);
  }
}
