/*
 * Builds SignTaskHistoryPresenter instances for Dagger. get() asks the provider for an ApiService
 * on every call and wraps it in a presenter, while newInstance takes the service directly.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignTaskHistoryPresenterFactory implements Factory<SignTaskHistoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SignTaskHistoryPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignTaskHistoryPresenter get() {
    // Each call returns a new presenter, because this factory caches nothing.
    return new SignTaskHistoryPresenter(apiServiceProvider.get());
  }

  public static SignTaskHistoryPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new SignTaskHistoryPresenterFactory(apiServiceProvider);
  }

  public static SignTaskHistoryPresenter newInstance(ApiService apiService) {
    return new SignTaskHistoryPresenter(apiService);
  }
}
