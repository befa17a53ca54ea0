/*
 * Dagger Factory for WithdrawPresenter: get() obtains an ApiService from the provider each time
 * and returns a new presenter, and newInstance builds one from a supplied ApiService.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<ApiService> provider;

  public WithdrawPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static WithdrawPresenterFactory create(Provider<ApiService> provider) {
    return new WithdrawPresenterFactory(provider);
  }

  public static WithdrawPresenter newInstance(ApiService api) {
    return new WithdrawPresenter(api);
  }

  @Override
  public WithdrawPresenter get() {
    return newInstance(provider.get());
  }
}
