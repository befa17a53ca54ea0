/*
 * Dagger Factory that builds ActivationDetailPresenter from a Provider of ApiService. get() asks
 * the provider for an ApiService on every call and passes it to newInstance, so every get()
 * returns a new presenter. create and newInstance are static entry points for code that wants the
 * factory or one presenter directly.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationDetailPresenterFactory implements Factory<ActivationDetailPresenter> {
  private final Provider<ApiService> apiProvider;

  public ActivationDetailPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivationDetailPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ActivationDetailPresenterFactory create(Provider<ApiService> apiProvider) {
    return new ActivationDetailPresenterFactory(apiProvider);
  }

  public static ActivationDetailPresenter newInstance(ApiService api) {
    return new ActivationDetailPresenter(api);
  }
}
