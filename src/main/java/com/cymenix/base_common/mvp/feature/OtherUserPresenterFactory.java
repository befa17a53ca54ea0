/*
 * Dagger factory for OtherUserPresenter. get() pulls an ApiService from the provider and
 * constructs a new presenter each time, and newInstance offers the same construction directly.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUserPresenterFactory implements Factory<OtherUserPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public OtherUserPresenterFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtherUserPresenterFactory create(
      Provider<ApiService> repositoryProvider) {
    return new OtherUserPresenterFactory(repositoryProvider);
  }

  public static OtherUserPresenter newInstance(ApiService repository) {
    return new OtherUserPresenter(repository);
  }

  /**
   * Each call yields a fresh presenter with its own disposable list, because nothing is cached.
   */
  @Override
  public OtherUserPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
