/*
 * Dagger factory for ClaimPresenter. get() asks the provider for an ApiService and builds a new
 * presenter on every call, so nothing is cached here.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClaimPresenterFactory implements Factory<ClaimPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ClaimPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ClaimPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ClaimPresenterFactory(serviceProvider);
  }

  public static ClaimPresenter newInstance(ApiService service) {
    return new ClaimPresenter(service);
  }

  @Override
  public ClaimPresenter get() {
    return newInstance(serviceProvider.get());
  }
}
