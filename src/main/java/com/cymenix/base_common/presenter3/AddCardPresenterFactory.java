/*
 * Builds AddCardPresenter instances for Dagger: get takes an ApiService from the provider and
 * passes it to newInstance, so every get call yields a new presenter, while create wraps a
 * provider and newInstance builds one directly.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardPresenterFactory implements Factory<AddCardPresenter> {
  private final Provider<ApiService> apiProvider;

  public AddCardPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddCardPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static AddCardPresenterFactory create(Provider<ApiService> apiProvider) {
    return new AddCardPresenterFactory(apiProvider);
  }

  public static AddCardPresenter newInstance(ApiService api) {
    return new AddCardPresenter(api);
  }
}
