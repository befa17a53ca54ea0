/*
 * Dagger factory that builds AccountPresenter from a Provider of ApiService. get() asks the
 * provider on every call, so each call yields a new presenter. newInstance skips the provider and
 * takes a service directly.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<ApiService> provider;

  public AccountPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AccountPresenter_Factory create(Provider<ApiService> provider) {
    return new AccountPresenter_Factory(provider);
  }

  public static AccountPresenter newInstance(ApiService api) {
    return new AccountPresenter(api);
  }

  @Override
  public AccountPresenter get() {
    return new AccountPresenter(provider.get());
  }
}
