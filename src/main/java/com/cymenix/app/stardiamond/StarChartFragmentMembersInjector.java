/*
 * Fills the presenter field of a StarChartFragment from a Provider of StarChartListPresenter.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * injectPresenter, which callers can also use directly when they already hold a presenter.
 */
package com.cymenix.app.stardiamond;

import dagger.MembersInjector;

import com.cymenix.base_common.stardiamond.mvp.StarChartListPresenter;

import javax.inject.Provider;

public final class StarChartFragmentMembersInjector implements MembersInjector<StarChartFragment> {
  private final Provider<StarChartListPresenter> presenterProvider;

  public StarChartFragmentMembersInjector(Provider<StarChartListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarChartFragment> create(
      Provider<StarChartListPresenter> presenterProvider) {
    return new StarChartFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarChartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StarChartFragment instance, StarChartListPresenter presenter) {
    // A plain field write, so the presenter field of StarChartFragment must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
