/*
 * Dagger factory for IncomePresenter. get() pulls an ApiService from the provider and builds a new
 * presenter on each call, and newInstance does the same construction without a provider.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
  private final Provider<ApiService> repositoryProvider;

  public IncomePresenterFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static IncomePresenterFactory create(
      Provider<ApiService> repositoryProvider) {
    return new IncomePresenterFactory(repositoryProvider);
  }

  public static IncomePresenter newInstance(ApiService repository) {
    return new IncomePresenter(repository);
  }

  /**
   * No caching happens, so two get() calls yield two presenters with separate disposable lists.
   */
  @Override
  public IncomePresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
