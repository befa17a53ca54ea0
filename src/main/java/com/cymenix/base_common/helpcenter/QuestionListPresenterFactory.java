/*
 * Creates QuestionListPresenter instances for injection, either through get, which pulls an
 * ApiService from the stored provider each time, or through newInstance with a given service.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListPresenterFactory implements Factory<QuestionListPresenter> {
  private final Provider<ApiService> provider;

  public QuestionListPresenterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public QuestionListPresenter get() {
    // No presenter is kept between calls, so two get calls return two objects.
    return new QuestionListPresenter(provider.get());
  }

  public static QuestionListPresenterFactory create(Provider<ApiService> provider) {
    return new QuestionListPresenterFactory(provider);
  }

  public static QuestionListPresenter newInstance(ApiService service) {
    return new QuestionListPresenter(service);
  }
}
