/*
 * Fills the presenter field of a StarDiamondActivity with a StarDiamondDetailPresenter. The
 * presenter comes from the stored Provider, and injectMembers asks that provider for a fresh value
 * on each call. The static injectPresenter does the assignment, so it can also be called with a
 * presenter that is already built.
 */
package com.cymenix.app.stardiamond;

import dagger.MembersInjector;

import com.cymenix.base_common.stardiamond.mvp.StarDiamondDetailPresenter;

import javax.inject.Provider;

public final class StarDiamondActivityMembersInjector implements MembersInjector<StarDiamondActivity> {
  private final Provider<StarDiamondDetailPresenter> presenterProvider;

  public StarDiamondActivityMembersInjector(Provider<StarDiamondDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarDiamondActivity> create(
      Provider<StarDiamondDetailPresenter> presenterProvider) {
    return new StarDiamondActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarDiamondActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StarDiamondActivity instance, StarDiamondDetailPresenter presenter) {
    // A plain field write, so the field must stay reachable from this package.
    instance.presenter = presenter;
  }
}
