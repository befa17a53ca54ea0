/*
 * Dagger factory for StatusPresenter: get() pulls an ApiService from the stored provider and
 * passes it to newInstance, which runs the StatusPresenter constructor, so each get() call builds
 * a new presenter with whatever ApiService the provider returns.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class AccountPresenterFactory2 implements dagger.internal.Factory<StatusPresenter> {
  private final Provider<ApiService> provider;

  public AccountPresenterFactory2(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public StatusPresenter get() {
    return newInstance(provider.get());
  }

  public static AccountPresenterFactory2 create(Provider<ApiService> provider) {
    return new AccountPresenterFactory2(provider);
  }

  public static StatusPresenter newInstance(ApiService api) {
    return new StatusPresenter(api);
  }
}
