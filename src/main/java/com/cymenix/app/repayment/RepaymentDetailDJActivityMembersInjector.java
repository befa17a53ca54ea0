/*
 * Injects a RepaymentQueryPresenter into the presenter field of RepaymentDetailDJActivity,
 * fetching it from the stored Provider on each injectMembers call and assigning it through the
 * static injectPresenter.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.RepaymentQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentDetailDJActivityMembersInjector implements MembersInjector<RepaymentDetailDJActivity> {
  private final Provider<RepaymentQueryPresenter> presenterProvider;

  public RepaymentDetailDJActivityMembersInjector(Provider<RepaymentQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepaymentDetailDJActivity> create(
      Provider<RepaymentQueryPresenter> presenterProvider) {
    return new RepaymentDetailDJActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepaymentDetailDJActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it can also put a chosen presenter into an activity without a
   * Provider.
   */
  public static void injectPresenter(RepaymentDetailDJActivity instance,
      RepaymentQueryPresenter presenter) {
    instance.presenter = presenter;
  }
}
