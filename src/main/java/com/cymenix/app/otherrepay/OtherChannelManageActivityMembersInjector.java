/*
 * Dagger members injector that sets OtherChannelManageActivity's presenter field to an
 * OtherUserPresenter from a Provider. It does so through injectMembers, or through the static
 * injectPresenter when the caller already holds a presenter.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.OtherUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherChannelManageActivityMembersInjector
    implements MembersInjector<OtherChannelManageActivity> {
  private final Provider<OtherUserPresenter> presenterProvider;

  public OtherChannelManageActivityMembersInjector(
      Provider<OtherUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherChannelManageActivity> create(
      Provider<OtherUserPresenter> presenterProvider) {
    return new OtherChannelManageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherChannelManageActivity instance) {
    // Calls the provider once per injection; whether the presenter is shared depends on its
    // binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherChannelManageActivity instance,
      OtherUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
