/*
 * Dagger Factory for FilterPresenter. Every get() call takes a fresh value from apiProvider and
 * wraps it in a new FilterPresenter. The static create and newInstance methods are direct entry
 * points for wiring code.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<FilterPresenter> {
  private final Provider<ApiService> apiProvider;

  public FilterPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FilterPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static FilterPresenterFactory create(Provider<ApiService> apiProvider) {
    return new FilterPresenterFactory(apiProvider);
  }

  public static FilterPresenter newInstance(ApiService api) {
    return new FilterPresenter(api);
  }
}
