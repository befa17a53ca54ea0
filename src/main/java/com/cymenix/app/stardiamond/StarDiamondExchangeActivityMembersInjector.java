/*
 * Fills the presenter field of a StarDiamondExchangeActivity with a StarDiamondExchangePresenter.
 * The presenter comes from the stored Provider, which injectMembers asks once per call. The static
 * injectPresenter does only the field write, so callers with a ready presenter can use it
 * directly.
 */
package com.cymenix.app.stardiamond;

import dagger.MembersInjector;

import com.cymenix.base_common.stardiamond.mvp.StarDiamondExchangePresenter;

import javax.inject.Provider;

public final class StarDiamondExchangeActivityMembersInjector implements MembersInjector<StarDiamondExchangeActivity> {
  private final Provider<StarDiamondExchangePresenter> presenterProvider;

  public StarDiamondExchangeActivityMembersInjector(
      Provider<StarDiamondExchangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarDiamondExchangeActivity> create(
      Provider<StarDiamondExchangePresenter> presenterProvider) {
    return new StarDiamondExchangeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarDiamondExchangeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StarDiamondExchangeActivity instance, StarDiamondExchangePresenter presenter) {
    // The activity declares this field package-private with @Inject, which is what lets this class
    // assign it.
    instance.presenter = presenter;
  }
}
