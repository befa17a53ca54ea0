package com.cymenix.app.repayment;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter3.CheckBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HuanKuanTongDaoActivity with a CheckBusinessPresenter and a1, stored in presenter and
 * prefs. Both must be package-visible.
 */
public final class HuanKuanTongDaoActivityMembersInjector implements MembersInjector<HuanKuanTongDaoActivity> {
  private final Provider<CheckBusinessPresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public HuanKuanTongDaoActivityMembersInjector(Provider<CheckBusinessPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<HuanKuanTongDaoActivity> create(Provider<CheckBusinessPresenter> presenterProvider, Provider<a1> spUtilsProvider) {
      return new HuanKuanTongDaoActivityMembersInjector(presenterProvider, spUtilsProvider);
    }

  @Override
  public void injectMembers(HuanKuanTongDaoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

    public static void injectPresenter(HuanKuanTongDaoActivity instance, CheckBusinessPresenter presenter) {
    instance.presenter = presenter;
  }
  public static void injectSpUtils(HuanKuanTongDaoActivity instance, a1 prefs) {
    instance.prefs = prefs;
  }
}
