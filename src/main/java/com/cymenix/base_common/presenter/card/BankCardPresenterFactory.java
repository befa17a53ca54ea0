/*
 * Dagger factory for BankCardPresenter. get creates a new presenter with a service drawn from the
 * provider on every call, so presenters are not shared through this factory. create and
 * newInstance are the static entry points for the factory and for a direct instance.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
  private final Provider<ApiService> provider;

  public BankCardPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static BankCardPresenterFactory create(Provider<ApiService> provider) {
    return new BankCardPresenterFactory(provider);
  }

  public static BankCardPresenter newInstance(ApiService service) {
    return new BankCardPresenter(service);
  }

  @Override
  public BankCardPresenter get() {
    return new BankCardPresenter(provider.get());
  }
}
