/*
 * Supplies LoginPresenter instances for dependency injection. Each get() pulls a fresh ApiService
 * from the provider and builds a new presenter; create wraps a provider, and newInstance builds
 * directly from an ApiService.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiService> provider;

  public LoginPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(provider.get());
  }

  public static LoginPresenter_Factory create(Provider<ApiService> provider) {
    return new LoginPresenter_Factory(provider);
  }

  public static LoginPresenter newInstance(ApiService apiService) {
    return new LoginPresenter(apiService);
  }
}
