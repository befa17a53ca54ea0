package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.mvp.base.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new OtherUserPresenter for each get().
 */
public final class OtherUserPresenterFactory implements Factory<OtherUserPresenter> {
  private final Provider<AppRepository> repositoryProvider;

  public OtherUserPresenterFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtherUserPresenterFactory create(
      Provider<AppRepository> repositoryProvider) {
    return new OtherUserPresenterFactory(repositoryProvider);
  }

  public static OtherUserPresenter newInstance(AppRepository repository) {
    return new OtherUserPresenter(repository);
  }

  @Override
  public OtherUserPresenter get() {
    // Fetches the repository from the provider on every call.
    return newInstance(repositoryProvider.get());
  }
}
