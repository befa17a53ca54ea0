/*
 * Fills the presenter field of JiFenZhuanRangBenRenActivity for Dagger. The stored Provider of
 * UserIdPresenter is asked once per injectMembers call. The value goes through the static
 * injectPresenter, which can also be called directly with any presenter, null included, and stores
 * it as given.
 */
package com.cymenix.app.points;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.UserIdPresenter;

import javax.inject.Provider;

public final class JiFenZhuanRangBenRenMembersInjector
    implements MembersInjector<JiFenZhuanRangBenRenActivity> {
  private final Provider<UserIdPresenter> presenterProvider;

  public JiFenZhuanRangBenRenMembersInjector(Provider<UserIdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiFenZhuanRangBenRenActivity> create(
      Provider<UserIdPresenter> presenterProvider) {
    return new JiFenZhuanRangBenRenMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JiFenZhuanRangBenRenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      JiFenZhuanRangBenRenActivity instance, UserIdPresenter presenter) {
    instance.presenter = presenter;
  }
}
