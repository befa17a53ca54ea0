/*
 * Dagger Factory for ActivationOutsidePresenter. get() pulls an ApiService from apiProvider on
 * every call and builds a new presenter through newInstance. The static create and newInstance
 * methods let wiring code obtain either the factory or a single presenter without going through an
 * instance.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationOutsidePresenterFactory implements Factory<ActivationOutsidePresenter> {
  private final Provider<ApiService> apiProvider;

  public ActivationOutsidePresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivationOutsidePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ActivationOutsidePresenterFactory create(Provider<ApiService> apiProvider) {
    return new ActivationOutsidePresenterFactory(apiProvider);
  }

  public static ActivationOutsidePresenter newInstance(ApiService api) {
    return new ActivationOutsidePresenter(api);
  }
}
