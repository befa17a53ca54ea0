/*
 * Builds ConfirmOrderPresenter instances for Dagger: get pulls a fresh ApiService from the stored
 * provider and passes it to newInstance, so each get call returns a new presenter, while create
 * wraps a provider and newInstance builds one directly.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderPresenterFactory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ApiService> apiProvider;

  public ConfirmOrderPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ConfirmOrderPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ConfirmOrderPresenterFactory(apiProvider);
  }

  public static ConfirmOrderPresenter newInstance(ApiService api) {
    return new ConfirmOrderPresenter(api);
  }
}
