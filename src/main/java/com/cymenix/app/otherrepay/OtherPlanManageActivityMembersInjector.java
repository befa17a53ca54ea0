/*
 * Dagger members injector that fills OtherPlanManageActivity's presenter field with an
 * OtherUserPresenter obtained from a Provider, through injectMembers or the static
 * injectPresenter.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.OtherUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherPlanManageActivityMembersInjector implements MembersInjector<OtherPlanManageActivity> {
  private final Provider<OtherUserPresenter> presenterProvider;

  public OtherPlanManageActivityMembersInjector(Provider<OtherUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherPlanManageActivity> create(
      Provider<OtherUserPresenter> presenterProvider) {
    return new OtherPlanManageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherPlanManageActivity instance) {
    // One provider lookup per injection. The field is assigned in injectPresenter, so the field
    // must stay visible from this package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherPlanManageActivity instance,
      OtherUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
