package com.cymenix.app.city;

import com.cymenix.base_common.city.presenter.CitySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the CitySearchPresenter field of a RegionSelectorActivity from its provider. The field is
 * package-private so this class can assign it directly.
 */
public final class RegionSelectorActivityMembersInjector implements MembersInjector<RegionSelectorActivity> {
  private final Provider<CitySearchPresenter> presenterProvider;

  public RegionSelectorActivityMembersInjector(Provider<CitySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegionSelectorActivity> create(
      Provider<CitySearchPresenter> presenterProvider) {
    return new RegionSelectorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegionSelectorActivity instance) {
    // One provider call per injected activity; reuse across activities depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegionSelectorActivity instance, CitySearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
