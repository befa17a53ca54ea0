package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.account.VerifyCodePresenter;

import javax.inject.Provider;

/**
 * Generated Dagger injector that sets the presenter and the a1 field of LogoffUserActivity.
 */
public final class LogoffUserActivityMembersInjector implements MembersInjector<LogoffUserActivity> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<a1> spUtilsProvider;

  public LogoffUserActivityMembersInjector(Provider<VerifyCodePresenter> presenterProvider,
      Provider<a1> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<LogoffUserActivity> create(
      Provider<VerifyCodePresenter> presenterProvider, Provider<a1> spUtilsProvider) {
    return new LogoffUserActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(LogoffUserActivity instance) {
    // The presenter is injected before spUtils. Neither field depends on the other.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(LogoffUserActivity instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(LogoffUserActivity instance, a1 spUtils) {
    instance.spUtils = spUtils;
  }
}
