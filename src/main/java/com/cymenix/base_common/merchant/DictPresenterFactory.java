/*
 * Dagger factory for DictPresenter: each get() asks the provider for an ApiService, and
 * newInstance passes it to the DictPresenter constructor, so every call returns a new presenter.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.ApiService;

import javax.inject.Provider;

public final class DictPresenterFactory implements dagger.internal.Factory<DictPresenter> {
  private final Provider<ApiService> provider;

  public DictPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public DictPresenter get() {
    return newInstance(provider.get());
  }

  public static DictPresenterFactory create(Provider<ApiService> provider) {
    return new DictPresenterFactory(provider);
  }

  public static DictPresenter newInstance(ApiService api) {
    return new DictPresenter(api);
  }
}
