/*
 * Dagger factory for WithdrawPresenter. get() pulls a fresh ApiService from the provider and
 * returns a new presenter on each call. newInstance builds one from a service the caller already
 * holds.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<ApiService> provider;

  public WithdrawPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static WithdrawPresenter_Factory create(Provider<ApiService> provider) {
    return new WithdrawPresenter_Factory(provider);
  }

  public static WithdrawPresenter newInstance(ApiService api) {
    return new WithdrawPresenter(api);
  }

  @Override
  public WithdrawPresenter get() {
    return new WithdrawPresenter(provider.get());
  }
}
