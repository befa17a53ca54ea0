/*
 * Supplies PosterPresenter to Dagger as a Factory. create wraps an ApiService provider, and
 * newInstance builds a presenter from an ApiService.
 */
package com.cymenix.base_common.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class PosterPresenterFactory implements Factory<PosterPresenter> {
  private final Provider<ApiService> apiProvider;

  public PosterPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PosterPresenter get() {
    // Asks the provider each time, so every get() yields a new presenter.
    return newInstance(apiProvider.get());
  }

  public static PosterPresenterFactory create(Provider<ApiService> apiProvider) {
    return new PosterPresenterFactory(apiProvider);
  }

  public static PosterPresenter newInstance(ApiService api) {
    return new PosterPresenter(api);
  }
}
