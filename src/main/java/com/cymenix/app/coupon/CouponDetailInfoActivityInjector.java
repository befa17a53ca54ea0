/*
 * Fills a CouponDetailInfoActivity with a CouponUseDetailPresenter and a MerchantConfig: create
 * builds the injector from two providers, and injectMembers takes one value from each and hands
 * them to the two static setters.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponUseDetailPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailInfoActivityInjector implements MembersInjector<CouponDetailInfoActivity> {
  private final Provider<CouponUseDetailPresenter> presenterProvider;

  private final Provider<MerchantConfig> settingsProvider;

  public CouponDetailInfoActivityInjector(Provider<CouponUseDetailPresenter> presenterProvider,
      Provider<MerchantConfig> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CouponDetailInfoActivity> create(
      Provider<CouponUseDetailPresenter> presenterProvider, Provider<MerchantConfig> settingsProvider) {
    return new CouponDetailInfoActivityInjector(presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CouponDetailInfoActivity instance) {
    // Sets the presenter first, then the config. Each call to injectMembers calls get once on each
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectPresenter(CouponDetailInfoActivity instance,
      CouponUseDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(CouponDetailInfoActivity instance, MerchantConfig settings) {
    // The MerchantConfig passed as settings is stored in the activity's simpleIdProvider field,
    // which must be visible from this package.
    instance.simpleIdProvider = settings;
  }
}
