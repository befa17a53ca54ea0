/*
 * Dagger factory for CdKeyPresenter. get asks the ApiService provider for a service on every call
 * and builds a new presenter, so this factory caches no instance. create wraps a provider, and
 * newInstance builds a presenter from a given service.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdKeyPresenterFactory implements Factory<CdKeyPresenter> {
  private final Provider<ApiService> provider;

  public CdKeyPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static CdKeyPresenterFactory create(Provider<ApiService> provider) {
    return new CdKeyPresenterFactory(provider);
  }

  public static CdKeyPresenter newInstance(ApiService service) {
    return new CdKeyPresenter(service);
  }

  @Override
  public CdKeyPresenter get() {
    return new CdKeyPresenter(provider.get());
  }
}
