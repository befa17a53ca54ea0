/*
 * Dagger Factory for WithdrawRegisterPresenter. Each get() pulls an ApiService from the provider
 * and returns a new presenter, so no instance is shared; the static newInstance does the same for
 * a given ApiService.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class WithdrawRegisterPresenterFactory implements Factory<WithdrawRegisterPresenter> {
  private final Provider<ApiService> provider;

  public WithdrawRegisterPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static WithdrawRegisterPresenterFactory create(Provider<ApiService> provider) {
    return new WithdrawRegisterPresenterFactory(provider);
  }

  public static WithdrawRegisterPresenter newInstance(ApiService api) {
    return new WithdrawRegisterPresenter(api);
  }

  @Override
  public WithdrawRegisterPresenter get() {
    return newInstance(provider.get());
  }
}
