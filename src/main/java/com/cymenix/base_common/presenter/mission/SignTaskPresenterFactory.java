/*
 * Builds SignTaskPresenter instances for Dagger. get() pulls an ApiService from the provider on
 * every call, while newInstance takes the service directly.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignTaskPresenterFactory implements Factory<SignTaskPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SignTaskPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignTaskPresenter get() {
    // Each call returns a new presenter, because this factory caches nothing.
    return new SignTaskPresenter(apiServiceProvider.get());
  }

  public static SignTaskPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new SignTaskPresenterFactory(apiServiceProvider);
  }

  public static SignTaskPresenter newInstance(ApiService apiService) {
    return new SignTaskPresenter(apiService);
  }
}
