/*
 * Dagger factory for PaymentPresenter. create keeps the ApiService provider, get() builds a new
 * presenter from provider.get() on each call, and newPaymentPresenter builds one from a service
 * the caller passes in.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<ApiService> provider;

  public PaymentPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static PaymentPresenter_Factory create(Provider<ApiService> provider) {
    return new PaymentPresenter_Factory(provider);
  }

  public static PaymentPresenter newPaymentPresenter(ApiService api) {
    return new PaymentPresenter(api);
  }

  @Override
  public PaymentPresenter get() {
    return new PaymentPresenter(provider.get());
  }
}
