/*
 * Fills the presenter field of a StarDiamondActivityQE with a ContactStarDiamondPresenter.
 * injectMembers asks the stored Provider for a presenter on each call and hands it to the static
 * injectPresenter. That method does only the field write, so it works the same with a presenter
 * built elsewhere.
 */
package com.cymenix.app.stardiamond;

import dagger.MembersInjector;

import com.cymenix.base_common.stardiamond.mvp.ContactStarDiamondPresenter;

import javax.inject.Provider;

public final class StarDiamondActivityQEMembersInjector implements MembersInjector<StarDiamondActivityQE> {
  private final Provider<ContactStarDiamondPresenter> presenterProvider;

  public StarDiamondActivityQEMembersInjector(
      Provider<ContactStarDiamondPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarDiamondActivityQE> create(
      Provider<ContactStarDiamondPresenter> presenterProvider) {
    return new StarDiamondActivityQEMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarDiamondActivityQE instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StarDiamondActivityQE instance, ContactStarDiamondPresenter presenter) {
    // The field must stay non-private and in this package for this write to compile.
    instance.presenter = presenter;
  }
}
