/*
 * Dagger factory for OtherUserListPresenter. get() resolves an ApiService from the provider and
 * builds a new presenter on every call, and newInstance builds one directly.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUserListPresenterFactory implements Factory<OtherUserListPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public OtherUserListPresenterFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtherUserListPresenterFactory create(
      Provider<ApiService> repositoryProvider) {
    return new OtherUserListPresenterFactory(repositoryProvider);
  }

  public static OtherUserListPresenter newInstance(ApiService repository) {
    return new OtherUserListPresenter(repository);
  }

  /**
   * Because nothing is cached, separate get() calls never share presenter state or disposables.
   */
  @Override
  public OtherUserListPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
