/*
 * Supplies StatPresenter instances for injection: get() asks the stored provider for an ApiService
 * on each call and passes it to the constructor, so service sharing depends on the provider's
 * scoping.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatPresenterFactory implements Factory<StatPresenter> {
  private final Provider<ApiService> apiProvider;

  public StatPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static StatPresenterFactory create(Provider<ApiService> apiProvider) {
    return new StatPresenterFactory(apiProvider);
  }

  public static StatPresenter newInstance(ApiService api) {
    return new StatPresenter(api);
  }

  @Override
  public StatPresenter get() {
    return newInstance(apiProvider.get());
  }
}
