/*
 * Builds RepaymentCheckPresenter instances for Dagger: get obtains an ApiService from the stored
 * provider and passes it to newInstance, so each get call makes a new presenter, while create
 * wraps a provider and newInstance builds one directly from a given ApiService.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentCheckPresenterFactory implements Factory<RepaymentCheckPresenter> {
  private final Provider<ApiService> apiProvider;

  public RepaymentCheckPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RepaymentCheckPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static RepaymentCheckPresenterFactory create(Provider<ApiService> apiProvider) {
    return new RepaymentCheckPresenterFactory(apiProvider);
  }

  public static RepaymentCheckPresenter newInstance(ApiService api) {
    return new RepaymentCheckPresenter(api);
  }
}
