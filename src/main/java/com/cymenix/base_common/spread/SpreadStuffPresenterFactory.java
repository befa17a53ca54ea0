/*
 * Provides SpreadStuffPresenter instances for injection, wrapping an ApiService pulled from the
 * provider in get or handed directly to newInstance.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreadStuffPresenterFactory implements Factory<SpreadStuffPresenter> {
  private final Provider<ApiService> provider;

  public SpreadStuffPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public SpreadStuffPresenter get() {
    // A new presenter is constructed on every call; this factory keeps no instance between calls.
    return new SpreadStuffPresenter(provider.get());
  }

  public static SpreadStuffPresenterFactory create(Provider<ApiService> provider) {
    return new SpreadStuffPresenterFactory(provider);
  }

  public static SpreadStuffPresenter newInstance(ApiService service) {
    return new SpreadStuffPresenter(service);
  }
}
