/*
 * Supplies HelpCenterActivity's presenter from a Provider. injectMembers asks the provider for an
 * instance on each call and stores it in the activity's package-visible presenter field. The
 * static injectPresenter lets a caller assign a presenter it already holds, without a provider.
 */
package com.cymenix.app.helpcenter;

import dagger.MembersInjector;

import com.cymenix.base_common.helpcenter.QuestionListPresenter;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<QuestionListPresenter> presenterProvider;

  public HelpCenterActivity_MembersInjector(Provider<QuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<QuestionListPresenter> presenterProvider) {
    return new HelpCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HelpCenterActivity instance,
      QuestionListPresenter presenter) {
    instance.presenter = presenter;
  }
}
