/*
 * Builds RepaymentQueryPresenter instances for Dagger: get pulls an ApiService from the stored
 * provider and passes it to newInstance, so each get call yields a new presenter, while create
 * wraps a provider and newInstance builds one directly from a given ApiService.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentQueryPresenterFactory implements Factory<RepaymentQueryPresenter> {
  private final Provider<ApiService> apiProvider;

  public RepaymentQueryPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RepaymentQueryPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static RepaymentQueryPresenterFactory create(Provider<ApiService> apiProvider) {
    return new RepaymentQueryPresenterFactory(apiProvider);
  }

  public static RepaymentQueryPresenter newInstance(ApiService api) {
    return new RepaymentQueryPresenter(api);
  }
}
