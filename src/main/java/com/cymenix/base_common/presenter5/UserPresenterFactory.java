/*
 * Dagger factory for UserPresenter. get() takes a fresh ApiService from the provider on each call
 * and returns a new presenter built by newInstance.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<ApiService> serviceProvider;

  public UserPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UserPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new UserPresenterFactory(serviceProvider);
  }

  public static UserPresenter newInstance(ApiService service) {
    return new UserPresenter(service);
  }

  @Override
  public UserPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
