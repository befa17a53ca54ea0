/*
 * Writes a VerifyCodePresenter and an SPUtils into a LogoffUserActivity. create and the
 * constructor only store the two providers, and nothing is read from them until injectMembers
 * runs. That method calls each provider once and passes the result to a static setter that assigns
 * the field directly.
 */
package com.cymenix.app.setting;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.account.VerifyCodePresenter;

import javax.inject.Provider;

/**
 * Generated Dagger injector that sets the presenter and the SPUtils field of LogoffUserActivity.
 */
public final class LogoffUserActivityMembersInjector implements MembersInjector<LogoffUserActivity> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public LogoffUserActivityMembersInjector(Provider<VerifyCodePresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<LogoffUserActivity> create(
      Provider<VerifyCodePresenter> presenterProvider, Provider<SPUtils> spUtilsProvider) {
    return new LogoffUserActivityMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(LogoffUserActivity instance) {
    // Presenter first, then SPUtils; the static setters can also be called on their own to set a
    // single field, for example with a hand-built value.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(LogoffUserActivity instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(LogoffUserActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
