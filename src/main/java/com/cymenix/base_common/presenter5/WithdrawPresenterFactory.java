/*
 * Dagger factory for WithdrawPresenter. create wraps the ApiService provider, and get() reads one
 * service from it and builds a new presenter through newInstance each time.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<ApiService> serviceProvider;

  public WithdrawPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static WithdrawPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new WithdrawPresenterFactory(serviceProvider);
  }

  public static WithdrawPresenter newInstance(ApiService service) {
    return new WithdrawPresenter(service);
  }

  @Override
  public WithdrawPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
