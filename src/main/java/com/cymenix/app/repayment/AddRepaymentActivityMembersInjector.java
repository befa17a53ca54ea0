package com.cymenix.app.repayment;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter3.RepaymentCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AddRepaymentActivity with a RepaymentCheckPresenter and a1. The helper lands in the field
 * named prefs, not cache.
 */
public final class AddRepaymentActivityMembersInjector implements MembersInjector<AddRepaymentActivity> {
  private final Provider<RepaymentCheckPresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public AddRepaymentActivityMembersInjector(Provider<RepaymentCheckPresenter> presenterProvider,
       Provider<a1> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<AddRepaymentActivity> create(
      Provider<RepaymentCheckPresenter> presenterProvider,
      Provider<a1> spUtilsProvider) {
    return new AddRepaymentActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(AddRepaymentActivity instance) {
    // Each injection pulls a new value from each provider unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(
      AddRepaymentActivity instance, RepaymentCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(AddRepaymentActivity instance, a1 prefs) {
    instance.prefs = prefs;
  }
}
