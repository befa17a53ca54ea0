/*
 * Provides CitySelectorActivity's presenter field from a Dagger provider. Each injectMembers call
 * takes one instance from the provider and assigns it through the static setter. The setter is
 * also public, so generated component code can assign the field without creating an injector.
 */
package com.cymenix.app.city;

import com.cymenix.base_common.city.presenter.CityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectorActivityMembersInjector implements MembersInjector<CitySelectorActivity> {
  private final Provider<CityListPresenter> presenterProvider;

  public CitySelectorActivityMembersInjector(Provider<CityListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CitySelectorActivity> create(
      Provider<CityListPresenter> presenterProvider) {
    return new CitySelectorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CitySelectorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must not be private in the activity.
   */
  public static void injectPresenter(CitySelectorActivity instance, CityListPresenter presenter) {
    instance.presenter = presenter;
  }
}
