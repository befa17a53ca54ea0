/*
 * Dagger Factory for AccountRecordPresenter. Each get() call pulls an ApiService from the provider
 * and constructs a new presenter through newInstance, which callers can also use directly with an
 * ApiService they already hold.
 */
package com.cymenix.base_common.presenter4;

import dagger.internal.Factory;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class AccountRecordPresenterFactory implements Factory<AccountRecordPresenter> {
  private final Provider<ApiService> provider;

  public AccountRecordPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AccountRecordPresenterFactory create(Provider<ApiService> provider) {
    return new AccountRecordPresenterFactory(provider);
  }

  public static AccountRecordPresenter newInstance(ApiService api) {
    return new AccountRecordPresenter(api);
  }

  @Override
  public AccountRecordPresenter get() {
    return newInstance(provider.get());
  }
}
