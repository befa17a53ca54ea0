/*
 * Injects a FundCustomLogPresenter into ZiDingYiGuLiJinJiLuActivity for Dagger. Each injectMembers
 * call draws one presenter from the provider and hands it to the static injectPresenter, which
 * stores it in the activity's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FundCustomLogPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZiDingYiGuLiJinJiLuActivityMembersInjector
    implements MembersInjector<ZiDingYiGuLiJinJiLuActivity> {
  private final Provider<FundCustomLogPresenter> provider;

  public ZiDingYiGuLiJinJiLuActivityMembersInjector(Provider<FundCustomLogPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZiDingYiGuLiJinJiLuActivity> create(
      Provider<FundCustomLogPresenter> provider) {
    return new ZiDingYiGuLiJinJiLuActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ZiDingYiGuLiJinJiLuActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      ZiDingYiGuLiJinJiLuActivity instance, FundCustomLogPresenter presenter) {
    // This class writes the activity's presenter field directly, so that field cannot be private.
    instance.presenter = presenter;
  }
}
