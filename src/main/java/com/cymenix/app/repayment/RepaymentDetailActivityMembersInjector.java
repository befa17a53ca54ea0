/*
 * Injects a RepaymentQueryPresenter into RepaymentDetailActivity's presenter field: the Provider
 * given to create is stored, and every injectMembers call fetches one presenter and hands it to
 * the static injectPresenter.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.RepaymentQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentDetailActivityMembersInjector implements MembersInjector<RepaymentDetailActivity> {
  private final Provider<RepaymentQueryPresenter> presenterProvider;

  public RepaymentDetailActivityMembersInjector(Provider<RepaymentQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepaymentDetailActivity> create(
      Provider<RepaymentQueryPresenter> presenterProvider) {
    return new RepaymentDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepaymentDetailActivity instance) {
    // The presenter is not cached here, so repeated injection asks the Provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RepaymentDetailActivity instance,
      RepaymentQueryPresenter presenter) {
    instance.presenter = presenter;
  }
}
