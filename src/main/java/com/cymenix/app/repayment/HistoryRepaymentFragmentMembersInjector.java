package com.cymenix.app.repayment;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter3.RepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HistoryRepaymentFragment. The presenter goes into repayPresenter and the a1 helper into
 * helper; both fields must be package-visible.
 */
public final class HistoryRepaymentFragmentMembersInjector implements MembersInjector<HistoryRepaymentFragment> {
  private final Provider<RepayPlanPresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public HistoryRepaymentFragmentMembersInjector(Provider<RepayPlanPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<HistoryRepaymentFragment> create(Provider<RepayPlanPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
    return new HistoryRepaymentFragmentMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(HistoryRepaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(HistoryRepaymentFragment instance, RepayPlanPresenter presenter) {
    instance.repayPresenter = presenter;
  }
  public static void injectSpUtils(HistoryRepaymentFragment instance, a1 helper) {
    instance.helper = helper;
  }
}
