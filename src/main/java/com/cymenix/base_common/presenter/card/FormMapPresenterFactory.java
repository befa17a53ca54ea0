/*
 * Dagger factory for FormMapPresenter. get obtains an ApiService from the provider and returns a
 * new presenter each time, so callers never share one through it. create and newInstance are
 * static helpers that build the factory or a presenter directly.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormMapPresenterFactory implements Factory<FormMapPresenter> {
  private final Provider<ApiService> provider;

  public FormMapPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static FormMapPresenterFactory create(Provider<ApiService> provider) {
    return new FormMapPresenterFactory(provider);
  }

  public static FormMapPresenter newInstance(ApiService service) {
    return new FormMapPresenter(service);
  }

  @Override
  public FormMapPresenter get() {
    return new FormMapPresenter(provider.get());
  }
}
