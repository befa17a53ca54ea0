/*
 * Gives an AddRepaymentActivity its RepaymentCheckPresenter and SPUtils helper, each taken from
 * its own Provider when injectMembers runs. The two static inject methods do the field writes and
 * can also be used on their own.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.RepaymentCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AddRepaymentActivity with a RepaymentCheckPresenter and SPUtils. The helper lands in the field
 * named prefs, not cache.
 */
public final class AddRepaymentActivityMembersInjector implements MembersInjector<AddRepaymentActivity> {
  private final Provider<RepaymentCheckPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AddRepaymentActivityMembersInjector(Provider<RepaymentCheckPresenter> presenterProvider,
       Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<AddRepaymentActivity> create(
      Provider<RepaymentCheckPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new AddRepaymentActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(AddRepaymentActivity instance) {
    // Each Provider is asked once per call, so injecting the same activity again replaces both
    // fields with whatever the Providers return next.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(
      AddRepaymentActivity instance, RepaymentCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the package-visible field directly with no null check, so a null from the Provider is
   * stored as is.
   */
  public static void injectSpUtils(AddRepaymentActivity instance, SPUtils prefs) {
    instance.prefs = prefs;
  }
}
