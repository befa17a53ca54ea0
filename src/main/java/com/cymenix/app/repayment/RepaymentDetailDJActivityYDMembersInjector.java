/*
 * Supplies RepaymentDetailDJActivityYD with a RepaymentQueryPresenter: the Provider kept from the
 * constructor is asked for one presenter per injectMembers call, and injectPresenter stores it in
 * the package-visible presenter field.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.RepaymentQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentDetailDJActivityYDMembersInjector implements MembersInjector<RepaymentDetailDJActivityYD> {
  private final Provider<RepaymentQueryPresenter> presenterProvider;

  /**
   * The Provider is only stored here; nothing is fetched until injection.
   */
  public RepaymentDetailDJActivityYDMembersInjector(Provider<RepaymentQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepaymentDetailDJActivityYD> create(
      Provider<RepaymentQueryPresenter> presenterProvider) {
    return new RepaymentDetailDJActivityYDMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepaymentDetailDJActivityYD instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RepaymentDetailDJActivityYD instance,
      RepaymentQueryPresenter presenter) {
    instance.presenter = presenter;
  }
}
