/*
 * Dagger members injector that sets ShiMingRenZhengActivity's package-visible presenter field to
 * an OtherUserListPresenter from a Provider, via injectMembers or the static injectPresenter.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.OtherUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiMingRenZhengActivityMembersInjector
    implements MembersInjector<ShiMingRenZhengActivity> {
  private final Provider<OtherUserListPresenter> presenterProvider;

  public ShiMingRenZhengActivityMembersInjector(
      Provider<OtherUserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiMingRenZhengActivity> create(
      Provider<OtherUserListPresenter> presenterProvider) {
    return new ShiMingRenZhengActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiMingRenZhengActivity instance) {
    // Queried once per injection, so the activity gets whatever instance the binding supplies at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShiMingRenZhengActivity instance,
      OtherUserListPresenter presenter) {
    instance.presenter = presenter;
  }
}
