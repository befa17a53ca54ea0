/*
 * Builds AddressEditPresenter instances for Dagger. get() asks the provider for an ApiService on
 * every call and constructs a presenter with it, while newInstance takes the service directly.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditPresenterFactory implements Factory<AddressEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AddressEditPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // Each call returns a new presenter, because this factory caches nothing.
    return new AddressEditPresenter(apiServiceProvider.get());
  }

  public static AddressEditPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new AddressEditPresenterFactory(apiServiceProvider);
  }

  public static AddressEditPresenter newInstance(ApiService apiService) {
    return new AddressEditPresenter(apiService);
  }
}
