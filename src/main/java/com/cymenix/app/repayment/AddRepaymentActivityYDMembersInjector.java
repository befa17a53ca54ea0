/*
 * Supplies AddRepaymentActivityYD with a CouponPresenter and an SPUtils helper. Each injectMembers
 * call pulls one value from each stored Provider and writes them through the two static setters.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AddRepaymentActivityYD with a CouponPresenter and the SPUtils preferences helper. The fields
 * presenter and cache must be visible within this package.
 */
public final class AddRepaymentActivityYDMembersInjector implements MembersInjector<AddRepaymentActivityYD> {
  private final Provider<CouponPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AddRepaymentActivityYDMembersInjector(Provider<CouponPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<AddRepaymentActivityYD> create(Provider<CouponPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
      return new AddRepaymentActivityYDMembersInjector(presenterProvider, spUtilsProvider);
    }

  @Override
  public void injectMembers(AddRepaymentActivityYD instance) {
    // If the SPUtils Provider throws, the presenter has already been written and cache keeps its
    // previous value.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

    public static void injectPresenter(AddRepaymentActivityYD instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }
  /**
   * Stores the helper without checking it, so a null from the Provider leaves cache null for the
   * activity to find later.
   */
  public static void injectSpUtils(AddRepaymentActivityYD instance, SPUtils cache) {
    instance.cache = cache;
  }
}
