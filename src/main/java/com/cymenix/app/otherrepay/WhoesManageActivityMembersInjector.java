/*
 * Dagger members injector that sets WhoesManageActivity's package-visible presenter field to a
 * WhoesPresenter from a Provider, via injectMembers or the static injectPresenter.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.WhoesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoesManageActivityMembersInjector implements MembersInjector<WhoesManageActivity> {
  private final Provider<WhoesPresenter> presenterProvider;

  public WhoesManageActivityMembersInjector(Provider<WhoesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhoesManageActivity> create(
      Provider<WhoesPresenter> presenterProvider) {
    return new WhoesManageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhoesManageActivity instance) {
    // One provider lookup per injection; the assignment itself lives in injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WhoesManageActivity instance, WhoesPresenter presenter) {
    instance.presenter = presenter;
  }
}
