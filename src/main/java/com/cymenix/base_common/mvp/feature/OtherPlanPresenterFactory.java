/*
 * Dagger factory for OtherPlanPresenter. get() pulls an ApiService from the provider and
 * constructs a new presenter each time, and newInstance offers the same construction directly.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPlanPresenterFactory implements Factory<OtherPlanPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public OtherPlanPresenterFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtherPlanPresenterFactory create(
      Provider<ApiService> repositoryProvider) {
    return new OtherPlanPresenterFactory(repositoryProvider);
  }

  public static OtherPlanPresenter newInstance(ApiService repository) {
    return new OtherPlanPresenter(repository);
  }

  /**
   * Each call yields a fresh presenter with its own disposable list, because nothing is cached.
   */
  @Override
  public OtherPlanPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
