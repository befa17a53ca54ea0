/*
 * Supplies QuestionDetailPresenter objects to the injector: create wraps an ApiService provider,
 * and get asks that provider for a service and wraps it in a fresh presenter.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailPresenterFactory implements Factory<QuestionDetailPresenter> {
  private final Provider<ApiService> provider;

  public QuestionDetailPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public QuestionDetailPresenter get() {
    return new QuestionDetailPresenter(provider.get());
  }

  public static QuestionDetailPresenterFactory create(Provider<ApiService> provider) {
    return new QuestionDetailPresenterFactory(provider);
  }

  /**
   * Builds a presenter from an already obtained service, without going through any provider.
   */
  public static QuestionDetailPresenter newInstance(ApiService service) {
    return new QuestionDetailPresenter(service);
  }
}
