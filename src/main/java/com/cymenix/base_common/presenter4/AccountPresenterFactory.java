/*
 * Dagger Factory that builds an AccountPresenter from a Provider of ApiService. get() asks the
 * provider for an ApiService on every call and returns a new presenter, so two calls give two
 * instances; newInstance skips the provider when an ApiService is already at hand.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<ApiService> provider;

  public AccountPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AccountPresenterFactory create(Provider<ApiService> provider) {
    return new AccountPresenterFactory(provider);
  }

  public static AccountPresenter newInstance(ApiService api) {
    return new AccountPresenter(api);
  }

  @Override
  public AccountPresenter get() {
    return newInstance(provider.get());
  }
}
