/*
 * Builds RepaymentPresenter instances for Dagger: get takes an ApiService from the provider and
 * passes it to newInstance, so each get returns a new presenter, while create wraps a provider and
 * newInstance builds one directly.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentPresenterFactory implements Factory<RepaymentPresenter> {
  private final Provider<ApiService> apiProvider;

  public RepaymentPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RepaymentPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static RepaymentPresenterFactory create(Provider<ApiService> apiProvider) {
    return new RepaymentPresenterFactory(apiProvider);
  }

  public static RepaymentPresenter newInstance(ApiService api) {
    return new RepaymentPresenter(api);
  }
}
