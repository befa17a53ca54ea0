/*
 * Supplies HistoryRepaymentFragment with a RepayPlanPresenter and an SPUtils helper. The two
 * Providers are stored at construction and read only inside injectMembers, which forwards each
 * fetched value to a static setter that writes one field.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.RepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HistoryRepaymentFragment. The presenter goes into repayPresenter and the SPUtils helper into
 * helper; both fields must be package-visible.
 */
public final class HistoryRepaymentFragmentMembersInjector implements MembersInjector<HistoryRepaymentFragment> {
  private final Provider<RepayPlanPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public HistoryRepaymentFragmentMembersInjector(Provider<RepayPlanPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<HistoryRepaymentFragment> create(Provider<RepayPlanPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
    return new HistoryRepaymentFragmentMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(HistoryRepaymentFragment instance) {
    // Both Providers are queried once per injection, the presenter first and the helper second.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * The target field is repayPresenter, so code in the fragment must use that name rather than
   * presenter.
   */
  public static void injectPresenter(HistoryRepaymentFragment instance, RepayPlanPresenter presenter) {
    instance.repayPresenter = presenter;
  }
  public static void injectSpUtils(HistoryRepaymentFragment instance, SPUtils helper) {
    instance.helper = helper;
  }
}
