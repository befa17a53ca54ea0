/*
 * Dagger members injector that sets OtherChannelRateModifyActivity's presenter field to an
 * IncomePresenter from a Provider. It does so through injectMembers, or through the static
 * injectPresenter when a presenter is already at hand.
 */
package com.cymenix.app.otherrepay;

import com.cymenix.base_common.mvp.feature.IncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherChannelRateModifyActivityMembersInjector
    implements MembersInjector<OtherChannelRateModifyActivity> {
  private final Provider<IncomePresenter> presenterProvider;

  public OtherChannelRateModifyActivityMembersInjector(
      Provider<IncomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherChannelRateModifyActivity> create(
      Provider<IncomePresenter> presenterProvider) {
    return new OtherChannelRateModifyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherChannelRateModifyActivity instance) {
    // Fetches a presenter from the provider on each injection; sharing depends on the provider's
    // binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherChannelRateModifyActivity instance,
      IncomePresenter presenter) {
    instance.presenter = presenter;
  }
}
