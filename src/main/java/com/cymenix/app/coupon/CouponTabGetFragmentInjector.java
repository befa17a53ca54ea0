/*
 * Fills a CouponTabGetFragment with a CouponDetailPresenter and a MerchantConfig: create builds
 * the injector from two providers, and injectMembers takes one value from each and assigns them
 * through the static setters.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponDetailPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTabGetFragmentInjector implements MembersInjector<CouponTabGetFragment> {
  private final Provider<CouponDetailPresenter> presenterProvider;

  private final Provider<MerchantConfig> settingsProvider;

  public CouponTabGetFragmentInjector(Provider<CouponDetailPresenter> presenterProvider,
      Provider<MerchantConfig> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CouponTabGetFragment> create(
      Provider<CouponDetailPresenter> presenterProvider, Provider<MerchantConfig> settingsProvider) {
    return new CouponTabGetFragmentInjector(presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CouponTabGetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The config is set after the presenter. Each injection calls get once on each provider.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectPresenter(CouponTabGetFragment instance,
      CouponDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(CouponTabGetFragment instance, MerchantConfig settings) {
    // The MerchantConfig argument named settings goes into the fragment's simpleIdProvider field,
    // which must be reachable from this package.
    instance.simpleIdProvider = settings;
  }
}
