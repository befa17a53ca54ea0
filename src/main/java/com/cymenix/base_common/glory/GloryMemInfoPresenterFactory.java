/*
 * Supplies GloryMemInfoPresenter to Dagger as a Factory. create wraps an ApiService provider, and
 * the static newInstance builds a presenter from an ApiService already in hand.
 */
package com.cymenix.base_common.glory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cymenix.base_common.base2.ApiService;

public final class GloryMemInfoPresenterFactory implements Factory<GloryMemInfoPresenter> {
  private final Provider<ApiService> apiProvider;

  public GloryMemInfoPresenterFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GloryMemInfoPresenter get() {
    // Pulls an ApiService from the provider each time, so every get() returns a new presenter.
    return newInstance(apiProvider.get());
  }

  public static GloryMemInfoPresenterFactory create(Provider<ApiService> apiProvider) {
    return new GloryMemInfoPresenterFactory(apiProvider);
  }

  public static GloryMemInfoPresenter newInstance(ApiService api) {
    return new GloryMemInfoPresenter(api);
  }
}
