/*
 * Dagger Factory for FundCustomLogPresenter. Every get() call pulls an ApiService from apiProvider
 * and builds a new presenter through newInstance. The static create and newInstance methods let
 * wiring code get the factory or a presenter without an instance.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundCustomLogPresenterFactory implements Factory<FundCustomLogPresenter> {
  private final Provider<ApiService> apiProvider;

  public FundCustomLogPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FundCustomLogPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static FundCustomLogPresenterFactory create(Provider<ApiService> apiProvider) {
    return new FundCustomLogPresenterFactory(apiProvider);
  }

  public static FundCustomLogPresenter newInstance(ApiService api) {
    return new FundCustomLogPresenter(api);
  }
}
