/*
 * Hands out ShineShowPresenter instances for injection, building each one around an ApiService
 * either pulled from the stored provider in get or passed to newInstance.
 */
package com.cymenix.base_common.message;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShineShowPresenterFactory implements Factory<ShineShowPresenter> {
  private final Provider<ApiService> provider;

  public ShineShowPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public ShineShowPresenter get() {
    // Each call yields a new presenter rather than a shared one.
    return new ShineShowPresenter(provider.get());
  }

  public static ShineShowPresenterFactory create(Provider<ApiService> provider) {
    return new ShineShowPresenterFactory(provider);
  }

  public static ShineShowPresenter newInstance(ApiService service) {
    return new ShineShowPresenter(service);
  }
}
