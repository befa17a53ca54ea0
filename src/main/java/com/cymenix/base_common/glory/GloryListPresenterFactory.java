/*
 * Supplies GloryListPresenter to Dagger through the Factory interface. create wraps an ApiService
 * provider, and newInstance builds a presenter directly from an ApiService.
 */
package com.cymenix.base_common.glory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class GloryListPresenterFactory implements Factory<GloryListPresenter> {
  private final Provider<ApiService> apiProvider;

  public GloryListPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GloryListPresenter get() {
    // Asks the provider again on every call, so each get() yields a new presenter.
    return newInstance(apiProvider.get());
  }

  public static GloryListPresenterFactory create(Provider<ApiService> apiProvider) {
    return new GloryListPresenterFactory(apiProvider);
  }

  public static GloryListPresenter newInstance(ApiService api) {
    return new GloryListPresenter(api);
  }
}
