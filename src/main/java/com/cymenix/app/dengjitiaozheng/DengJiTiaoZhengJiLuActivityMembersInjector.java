/*
 * Sets the presenter field of DengJiTiaoZhengJiLuActivity from a Provider. injectMembers takes one
 * presenter from the provider per call and passes it to the static injectPresenter.
 * injectPresenter assigns the package-visible field directly, so that field must stay non-private.
 * create only wraps the given provider in a new injector.
 */
package com.cymenix.app.dengjitiaozheng;

import dagger.MembersInjector;

import com.cymenix.base_common.c.leveladjust.LevelAdjustRecordPresenter;

import javax.inject.Provider;

public final class DengJiTiaoZhengJiLuActivityMembersInjector implements MembersInjector<DengJiTiaoZhengJiLuActivity> {
  private final Provider<LevelAdjustRecordPresenter> presenterProvider;

  public DengJiTiaoZhengJiLuActivityMembersInjector(
      Provider<LevelAdjustRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DengJiTiaoZhengJiLuActivity> create(
      Provider<LevelAdjustRecordPresenter> presenterProvider) {
    return new DengJiTiaoZhengJiLuActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DengJiTiaoZhengJiLuActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DengJiTiaoZhengJiLuActivity instance,
      LevelAdjustRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
