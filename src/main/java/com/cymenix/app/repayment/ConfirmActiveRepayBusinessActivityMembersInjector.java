/*
 * Injects a ConfirmOrderPresenter into ConfirmActiveRepayBusinessActivity: the Provider given to
 * create or the constructor is kept, and injectMembers fetches one presenter from it on each call
 * and passes it to injectPresenter.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.presenter3.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActiveRepayBusinessActivityMembersInjector implements MembersInjector<ConfirmActiveRepayBusinessActivity> {
  private final Provider<ConfirmOrderPresenter> presenterProvider;

  public ConfirmActiveRepayBusinessActivityMembersInjector(Provider<ConfirmOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmActiveRepayBusinessActivity> create(
      Provider<ConfirmOrderPresenter> presenterProvider) {
    return new ConfirmActiveRepayBusinessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmActiveRepayBusinessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible presenter field directly and accepts any presenter, without going
   * through the Provider.
   */
  public static void injectPresenter(ConfirmActiveRepayBusinessActivity instance,
      ConfirmOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
