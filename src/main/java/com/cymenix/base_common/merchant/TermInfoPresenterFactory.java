/*
 * Dagger factory for TermInfoPresenter: each get() reads an ApiService from the provider, and
 * newInstance hands it to a new TermInfoPresenter; create builds the factory around the provider.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class TermInfoPresenterFactory implements dagger.internal.Factory<TermInfoPresenter> {
  private final Provider<ApiService> provider;

  public TermInfoPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public TermInfoPresenter get() {
    return newInstance(provider.get());
  }

  public static TermInfoPresenterFactory create(Provider<ApiService> provider) {
    return new TermInfoPresenterFactory(provider);
  }

  public static TermInfoPresenter newInstance(ApiService api) {
    return new TermInfoPresenter(api);
  }
}
