/*
 * Supplies QuestionTypeActivity's presenter from a Provider. injectMembers gets an instance from
 * the provider on each call and assigns it to the activity's package-visible presenter field. The
 * static injectPresenter does the same assignment for a presenter the caller already holds.
 */
package com.cymenix.app.helpcenter;

import dagger.MembersInjector;

import com.cymenix.base_common.helpcenter.DictPresenter;

import javax.inject.Provider;

public final class QuestionTypeActivity_MembersInjector implements MembersInjector<QuestionTypeActivity> {
  private final Provider<DictPresenter> presenterProvider;

  public QuestionTypeActivity_MembersInjector(Provider<DictPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionTypeActivity> create(
      Provider<DictPresenter> presenterProvider) {
    return new QuestionTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuestionTypeActivity instance, DictPresenter presenter) {
    instance.presenter = presenter;
  }
}
