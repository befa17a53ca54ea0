/*
 * Injects a FeeRatePresenter into ZiDingYi_FeiLv_Activity for Dagger. injectMembers gets one
 * presenter from the provider per call and passes it to the static injectPresenter, which writes
 * it into the activity's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FeeRatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZiDingYiFeiLvActivityMembersInjector
    implements MembersInjector<ZiDingYi_FeiLv_Activity> {
  private final Provider<FeeRatePresenter> provider;

  public ZiDingYiFeiLvActivityMembersInjector(Provider<FeeRatePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZiDingYi_FeiLv_Activity> create(
      Provider<FeeRatePresenter> provider) {
    return new ZiDingYiFeiLvActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ZiDingYi_FeiLv_Activity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      ZiDingYi_FeiLv_Activity instance, FeeRatePresenter presenter) {
    // Because this class writes the field directly, the activity's presenter field must not be
    // private.
    instance.presenter = presenter;
  }
}
