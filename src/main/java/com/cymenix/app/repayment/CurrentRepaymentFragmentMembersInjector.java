/*
 * Fills a CurrentRepaymentFragment with a ContactPresenter and an SPUtils helper. Each
 * injectMembers call draws one value from each stored Provider and writes it through the matching
 * static setter, presenter first, then spUtils.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CurrentRepaymentFragment with a ContactPresenter and SPUtils. The fields presenter and spUtils
 * must be package-visible.
 */
public final class CurrentRepaymentFragmentMembersInjector implements MembersInjector<CurrentRepaymentFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  /**
   * Keeps both Providers without calling them, so building the injector creates neither the
   * presenter nor the helper.
   */
  public CurrentRepaymentFragmentMembersInjector(Provider<ContactPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<CurrentRepaymentFragment> create(Provider<ContactPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
      return new CurrentRepaymentFragmentMembersInjector(presenterProvider, spUtilsProvider);
    }

  @Override
  public void injectMembers(CurrentRepaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

    public static void injectPresenter(CurrentRepaymentFragment instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
  /**
   * Writes the field as given; a null SPUtils from the Provider is stored unchanged.
   */
  public static void injectSpUtils(CurrentRepaymentFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
