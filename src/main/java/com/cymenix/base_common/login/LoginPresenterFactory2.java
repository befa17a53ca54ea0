/*
 * Dagger factory for LoginPresenter2: get() fetches an ApiService from the provider on every call,
 * and newInstance wraps it in a fresh LoginPresenter2; create is the static entry that builds the
 * factory.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class LoginPresenterFactory2 implements dagger.internal.Factory<LoginPresenter2> {
  private final Provider<ApiService> provider;

  public LoginPresenterFactory2(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public LoginPresenter2 get() {
    return newInstance(provider.get());
  }

  public static LoginPresenterFactory2 create(Provider<ApiService> provider) {
    return new LoginPresenterFactory2(provider);
  }

  public static LoginPresenter2 newInstance(ApiService api) {
    return new LoginPresenter2(api);
  }
}
