package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.mvp.base.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new OtherPlanPresenter for each get().
 */
public final class OtherPlanPresenterFactory implements Factory<OtherPlanPresenter> {
  private final Provider<AppRepository> repositoryProvider;

  public OtherPlanPresenterFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtherPlanPresenterFactory create(
      Provider<AppRepository> repositoryProvider) {
    return new OtherPlanPresenterFactory(repositoryProvider);
  }

  public static OtherPlanPresenter newInstance(AppRepository repository) {
    return new OtherPlanPresenter(repository);
  }

  @Override
  public OtherPlanPresenter get() {
    // Fetches the repository from the provider on every call.
    return newInstance(repositoryProvider.get());
  }
}
