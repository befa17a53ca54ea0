/*
 * Dagger factory for OfflinePresenter: get() builds a new presenter from the provider's ApiService
 * each time it is called, and newOfflinePresenter builds one from a service supplied directly by
 * the caller.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePresenter_Factory implements Factory<OfflinePresenter> {
  private final Provider<ApiService> provider;

  public OfflinePresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static OfflinePresenter_Factory create(Provider<ApiService> provider) {
    return new OfflinePresenter_Factory(provider);
  }

  public static OfflinePresenter newOfflinePresenter(ApiService api) {
    return new OfflinePresenter(api);
  }

  @Override
  public OfflinePresenter get() {
    return new OfflinePresenter(provider.get());
  }
}
