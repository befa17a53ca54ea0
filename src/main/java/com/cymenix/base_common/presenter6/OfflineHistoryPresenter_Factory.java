/*
 * Dagger factory for OfflineHistoryPresenter. create stores an ApiService provider, get() builds a
 * new presenter from a fresh provider.get() on every call, and newOfflineHistoryPresenter builds
 * one from a service the caller already holds.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineHistoryPresenter_Factory implements Factory<OfflineHistoryPresenter> {
  private final Provider<ApiService> provider;

  public OfflineHistoryPresenter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static OfflineHistoryPresenter_Factory create(Provider<ApiService> provider) {
    return new OfflineHistoryPresenter_Factory(provider);
  }

  public static OfflineHistoryPresenter newOfflineHistoryPresenter(ApiService api) {
    return new OfflineHistoryPresenter(api);
  }

  @Override
  public OfflineHistoryPresenter get() {
    return new OfflineHistoryPresenter(provider.get());
  }
}
