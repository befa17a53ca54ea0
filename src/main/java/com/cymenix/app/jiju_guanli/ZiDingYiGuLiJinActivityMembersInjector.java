/*
 * Injects a FundActivityPresenter2 into ZiDingYiGuLiJinActivity for Dagger. injectMembers takes
 * one presenter from the provider each time it runs and passes it to the static injectPresenter,
 * which sets the activity's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FundActivityPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZiDingYiGuLiJinActivityMembersInjector
    implements MembersInjector<ZiDingYiGuLiJinActivity> {
  private final Provider<FundActivityPresenter2> provider;

  public ZiDingYiGuLiJinActivityMembersInjector(Provider<FundActivityPresenter2> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZiDingYiGuLiJinActivity> create(
      Provider<FundActivityPresenter2> provider) {
    return new ZiDingYiGuLiJinActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ZiDingYiGuLiJinActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      ZiDingYiGuLiJinActivity instance, FundActivityPresenter2 presenter) {
    // Direct assignment from this class requires the activity's presenter field to be non-private.
    instance.presenter = presenter;
  }
}
