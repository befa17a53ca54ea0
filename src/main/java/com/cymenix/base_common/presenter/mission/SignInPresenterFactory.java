/*
 * Builds SignInPresenter instances for Dagger. get() fetches an ApiService from the provider on
 * every call, while newInstance takes the service directly.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SignInPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignInPresenter get() {
    // Each call returns a new presenter, because this factory caches nothing.
    return new SignInPresenter(apiServiceProvider.get());
  }

  public static SignInPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new SignInPresenterFactory(apiServiceProvider);
  }

  public static SignInPresenter newInstance(ApiService apiService) {
    return new SignInPresenter(apiService);
  }
}
