/*
 * Builds AddressListPresenter instances for Dagger. get() pulls an ApiService from the provider on
 * every call and constructs a presenter with it, while newInstance takes the service directly.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AddressListPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Each call returns a new presenter, because this factory caches nothing.
    return new AddressListPresenter(apiServiceProvider.get());
  }

  public static AddressListPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new AddressListPresenterFactory(apiServiceProvider);
  }

  public static AddressListPresenter newInstance(ApiService apiService) {
    return new AddressListPresenter(apiService);
  }
}
