/*
 * Supplies SettingActivity with its CardPresenter and SPUtils. The two Providers are held from
 * construction and queried only inside injectMembers, one get() per field per call. Each result
 * goes through a static setter that assigns the activity's field with no checks, so a null from a
 * provider is stored as null.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.account.CardPresenter;

import javax.inject.Provider;

/**
 * Generated Dagger injector that sets the CardPresenter and the SPUtils fields of SettingActivity.
 */
public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<CardPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SettingActivityMembersInjector(Provider<CardPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<CardPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new SettingActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Injecting the same activity twice replaces both fields with fresh provider results.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(SettingActivity instance, CardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(SettingActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
