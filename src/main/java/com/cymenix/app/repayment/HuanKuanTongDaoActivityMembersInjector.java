/*
 * Gives HuanKuanTongDaoActivity a CheckBusinessPresenter and an SPUtils helper. Each injectMembers
 * call takes one value from each stored Provider and passes it to a static setter, presenter
 * before prefs; the setters assign fields directly and can also be called alone.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.CheckBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HuanKuanTongDaoActivity with a CheckBusinessPresenter and SPUtils, stored in presenter and
 * prefs. Both must be package-visible.
 */
public final class HuanKuanTongDaoActivityMembersInjector implements MembersInjector<HuanKuanTongDaoActivity> {
  private final Provider<CheckBusinessPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  /**
   * Only stores the Providers; nothing is created until injectMembers asks them for values.
   */
  public HuanKuanTongDaoActivityMembersInjector(Provider<CheckBusinessPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<HuanKuanTongDaoActivity> create(Provider<CheckBusinessPresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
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
  /**
   * A null from the Provider is stored as is; no check is made.
   */
  public static void injectSpUtils(HuanKuanTongDaoActivity instance, SPUtils prefs) {
    instance.prefs = prefs;
  }
}
