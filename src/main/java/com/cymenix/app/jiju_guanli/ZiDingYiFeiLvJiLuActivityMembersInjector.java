/*
 * Injects a FeeRateModifyPresenter into ZiDingYi_FeiLv_JiLu_Activity for Dagger. Every
 * injectMembers call takes a presenter from the provider and hands it to the static
 * injectPresenter, which places it in the activity's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FeeRateModifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZiDingYiFeiLvJiLuActivityMembersInjector
    implements MembersInjector<ZiDingYi_FeiLv_JiLu_Activity> {
  private final Provider<FeeRateModifyPresenter> provider;

  public ZiDingYiFeiLvJiLuActivityMembersInjector(Provider<FeeRateModifyPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZiDingYi_FeiLv_JiLu_Activity> create(
      Provider<FeeRateModifyPresenter> provider) {
    return new ZiDingYiFeiLvJiLuActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ZiDingYi_FeiLv_JiLu_Activity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      ZiDingYi_FeiLv_JiLu_Activity instance, FeeRateModifyPresenter presenter) {
    // The activity's presenter field is assigned directly from here, so it cannot be private.
    instance.presenter = presenter;
  }
}
