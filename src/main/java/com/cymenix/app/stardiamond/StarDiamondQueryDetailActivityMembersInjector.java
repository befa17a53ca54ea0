/*
 * Fills the presenter field of a StarDiamondQueryDetailActivity with a
 * StarDiamondItemListPresenter. injectMembers asks the stored Provider for one presenter per call
 * and passes it on to the static injectPresenter. That method does only the field write, so it can
 * also take a presenter built elsewhere.
 */
package com.cymenix.app.stardiamond;

import dagger.MembersInjector;

import com.cymenix.base_common.stardiamond.mvp.StarDiamondItemListPresenter;

import javax.inject.Provider;

public final class StarDiamondQueryDetailActivityMembersInjector implements MembersInjector<StarDiamondQueryDetailActivity> {
  private final Provider<StarDiamondItemListPresenter> presenterProvider;

  public StarDiamondQueryDetailActivityMembersInjector(
      Provider<StarDiamondItemListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarDiamondQueryDetailActivity> create(
      Provider<StarDiamondItemListPresenter> presenterProvider) {
    return new StarDiamondQueryDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarDiamondQueryDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StarDiamondQueryDetailActivity instance, StarDiamondItemListPresenter presenter) {
    // Relies on the package-private @Inject field declared in the activity.
    instance.presenter = presenter;
  }
}
