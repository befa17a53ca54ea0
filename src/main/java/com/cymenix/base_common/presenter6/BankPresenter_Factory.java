/*
 * Dagger factory for BankPresenter: get() builds a new presenter on every call from whatever
 * ApiService the provider returns, while newBankPresenter builds one straight from a given
 * service.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final Provider<ApiService> provider;

  public BankPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static BankPresenter_Factory create(Provider<ApiService> provider) {
    return new BankPresenter_Factory(provider);
  }

  public static BankPresenter newBankPresenter(ApiService api) {
    return new BankPresenter(api);
  }

  @Override
  public BankPresenter get() {
    return new BankPresenter(provider.get());
  }
}
