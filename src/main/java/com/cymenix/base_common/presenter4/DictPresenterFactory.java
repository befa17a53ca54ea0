/*
 * Supplies DictPresenter instances for injection: get() asks the stored provider for an ApiService
 * on each call and passes it to the constructor, so whether presenters share a service depends on
 * the provider's scoping.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictPresenterFactory implements Factory<DictPresenter> {
  private final Provider<ApiService> apiProvider;

  public DictPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static DictPresenterFactory create(Provider<ApiService> apiProvider) {
    return new DictPresenterFactory(apiProvider);
  }

  public static DictPresenter newInstance(ApiService api) {
    return new DictPresenter(api);
  }

  @Override
  public DictPresenter get() {
    return newInstance(apiProvider.get());
  }
}
