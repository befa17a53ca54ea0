/*
 * Supplies QuestionDetailActivity's presenter from a Provider. injectMembers takes a new instance
 * from the provider on each call and writes it into the activity's package-visible presenter
 * field. The static injectPresenter performs the same assignment for a presenter the caller
 * already has.
 */
package com.cymenix.app.helpcenter;

import dagger.MembersInjector;

import com.cymenix.base_common.helpcenter.QuestionDetailPresenter;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  private final Provider<QuestionDetailPresenter> presenterProvider;

  public QuestionDetailActivity_MembersInjector(
      Provider<QuestionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionDetailActivity> create(
      Provider<QuestionDetailPresenter> presenterProvider) {
    return new QuestionDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuestionDetailActivity instance,
      QuestionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
