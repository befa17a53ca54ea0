/*
 * Injects a PointsExchangePresenter into PointsExchangeEnterInfoActivity. create and the
 * constructor keep the provider. injectMembers calls get() on it each time an activity is
 * injected, and the static injectPresenter assigns the result to the activity's package-visible
 * presenter field.
 */
package com.cymenix.app.points;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.PointsExchangePresenter;

import javax.inject.Provider;

public final class PointsExchangeEnterInfoMembersInjector
    implements MembersInjector<PointsExchangeEnterInfoActivity> {
  private final Provider<PointsExchangePresenter> presenterProvider;

  public PointsExchangeEnterInfoMembersInjector(
      Provider<PointsExchangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointsExchangeEnterInfoActivity> create(
      Provider<PointsExchangePresenter> presenterProvider) {
    return new PointsExchangeEnterInfoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PointsExchangeEnterInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PointsExchangeEnterInfoActivity instance,
      PointsExchangePresenter presenter) {
    instance.presenter = presenter;
  }
}
