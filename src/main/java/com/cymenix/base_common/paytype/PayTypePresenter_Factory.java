/*
 * Dagger factory for PayTypePresenter. get() obtains an ApiService from the provider on every call
 * and returns a new presenter. newInstance builds one from a given service.
 */
package com.cymenix.base_common.paytype;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTypePresenter_Factory implements Factory<PayTypePresenter> {
  private final Provider<ApiService> provider;

  public PayTypePresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static PayTypePresenter_Factory create(Provider<ApiService> provider) {
    return new PayTypePresenter_Factory(provider);
  }

  public static PayTypePresenter newInstance(ApiService api) {
    return new PayTypePresenter(api);
  }

  @Override
  public PayTypePresenter get() {
    return new PayTypePresenter(provider.get());
  }
}
