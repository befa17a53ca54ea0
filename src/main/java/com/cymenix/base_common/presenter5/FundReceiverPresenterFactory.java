/*
 * Dagger Factory for FundReceiverPresenter. get() takes an ApiService from apiProvider on every
 * call and returns a new presenter from newInstance. The static create and newInstance methods
 * give wiring code direct access to either.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundReceiverPresenterFactory implements Factory<FundReceiverPresenter> {
  private final Provider<ApiService> apiProvider;

  public FundReceiverPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FundReceiverPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static FundReceiverPresenterFactory create(Provider<ApiService> apiProvider) {
    return new FundReceiverPresenterFactory(apiProvider);
  }

  public static FundReceiverPresenter newInstance(ApiService api) {
    return new FundReceiverPresenter(api);
  }
}
