/*
 * Dagger Factory for AccountSummaryPresenter. get() takes a fresh ApiService from the provider on
 * every call and returns a new presenter, so instances are not reused; the static newInstance
 * builds one from an ApiService directly.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class AccountSummaryPresenterFactory implements Factory<AccountSummaryPresenter> {
  private final Provider<ApiService> provider;

  public AccountSummaryPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AccountSummaryPresenterFactory create(Provider<ApiService> provider) {
    return new AccountSummaryPresenterFactory(provider);
  }

  public static AccountSummaryPresenter newInstance(ApiService api) {
    return new AccountSummaryPresenter(api);
  }

  @Override
  public AccountSummaryPresenter get() {
    return newInstance(provider.get());
  }
}
