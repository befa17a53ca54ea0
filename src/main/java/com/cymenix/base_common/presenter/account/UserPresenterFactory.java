/*
 * Dagger factory for UserPresenter. get builds a new presenter around a service taken from the
 * provider on each call. The static create and newInstance methods build the factory or a
 * presenter without going through get.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<ApiService> provider;

  public UserPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static UserPresenterFactory create(Provider<ApiService> provider) {
    return new UserPresenterFactory(provider);
  }

  public static UserPresenter newInstance(ApiService service) {
    return new UserPresenter(service);
  }

  @Override
  public UserPresenter get() {
    return new UserPresenter(provider.get());
  }
}
