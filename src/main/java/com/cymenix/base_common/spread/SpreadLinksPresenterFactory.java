/*
 * Creates SpreadLinksPresenter objects for injection, with get drawing an ApiService from the
 * stored provider each time and newInstance taking the service as given.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreadLinksPresenterFactory implements Factory<SpreadLinksPresenter> {
  private final Provider<ApiService> provider;

  public SpreadLinksPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public SpreadLinksPresenter get() {
    return new SpreadLinksPresenter(provider.get());
  }

  /**
   * Static entry point that just stores the provider; nothing is built until get runs.
   */
  public static SpreadLinksPresenterFactory create(Provider<ApiService> provider) {
    return new SpreadLinksPresenterFactory(provider);
  }

  public static SpreadLinksPresenter newInstance(ApiService service) {
    return new SpreadLinksPresenter(service);
  }
}
