package com.cymenix.app.repayment;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter3.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CurrentRepaymentFragment with a ContactPresenter and a1. The fields presenter and spUtils
 * must be package-visible.
 */
public final class CurrentRepaymentFragmentMembersInjector implements MembersInjector<CurrentRepaymentFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public CurrentRepaymentFragmentMembersInjector(Provider<ContactPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<CurrentRepaymentFragment> create(Provider<ContactPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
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
  public static void injectSpUtils(CurrentRepaymentFragment instance, a1 spUtils) {
    instance.spUtils = spUtils;
  }
}
