/*
 * Dagger factory for LoginPresenter. Each get call fetches an ApiService from the provider and
 * returns a fresh presenter. The static create and newInstance methods build the factory or a
 * presenter directly.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<ApiService> provider;

  public LoginPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static LoginPresenterFactory create(Provider<ApiService> provider) {
    return new LoginPresenterFactory(provider);
  }

  public static LoginPresenter newInstance(ApiService service) {
    return new LoginPresenter(service);
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(provider.get());
  }
}
