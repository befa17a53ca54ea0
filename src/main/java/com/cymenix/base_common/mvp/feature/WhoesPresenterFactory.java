/*
 * Dagger factory for WhoesPresenter. get() resolves an ApiService from the provider and builds a
 * new presenter on each call, and newInstance builds one directly.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoesPresenterFactory implements Factory<WhoesPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public WhoesPresenterFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WhoesPresenterFactory create(
      Provider<ApiService> repositoryProvider) {
    return new WhoesPresenterFactory(repositoryProvider);
  }

  public static WhoesPresenter newInstance(ApiService repository) {
    return new WhoesPresenter(repository);
  }

  /**
   * Nothing is cached, so every get() call returns a separate presenter.
   */
  @Override
  public WhoesPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
