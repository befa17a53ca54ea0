/*
 * Builds DictPresenter instances for dependency injection; newInstance takes an ApiService
 * directly instead of asking the provider.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictPresenterFactory implements Factory<DictPresenter> {
  private final Provider<ApiService> provider;

  public DictPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public DictPresenter get() {
    // A new presenter is built on every call, each with whatever ApiService the provider returns
    // at that moment.
    return new DictPresenter(provider.get());
  }

  public static DictPresenterFactory create(Provider<ApiService> provider) {
    return new DictPresenterFactory(provider);
  }

  public static DictPresenter newInstance(ApiService service) {
    return new DictPresenter(service);
  }
}
