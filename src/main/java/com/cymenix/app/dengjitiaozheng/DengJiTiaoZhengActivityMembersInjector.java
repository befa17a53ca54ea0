/*
 * Fills the injected presenter field of DengJiTiaoZhengActivity from a Provider. injectMembers
 * takes one presenter from the provider per call and hands it to the static injectPresenter.
 * injectPresenter writes the package-visible field directly, so that field must stay non-private.
 */
package com.cymenix.app.dengjitiaozheng;

import dagger.MembersInjector;

import com.cymenix.base_common.c.leveladjust.LevelAdjustQueryPresenter;

import javax.inject.Provider;

public final class DengJiTiaoZhengActivityMembersInjector implements MembersInjector<DengJiTiaoZhengActivity> {
  private final Provider<LevelAdjustQueryPresenter> presenterProvider;

  public DengJiTiaoZhengActivityMembersInjector(
      Provider<LevelAdjustQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DengJiTiaoZhengActivity> create(
      Provider<LevelAdjustQueryPresenter> presenterProvider) {
    return new DengJiTiaoZhengActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DengJiTiaoZhengActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DengJiTiaoZhengActivity instance,
      LevelAdjustQueryPresenter presenter) {
    instance.presenter = presenter;
  }
}
