/*
 * Fills a CouponTabUseFragment with a CouponUseRecordPresenter and a MerchantConfig: create builds
 * the injector from both providers, and injectMembers takes one value from each and passes them to
 * the two static setters.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponUseRecordPresenter;
import com.cymenix.private_lib.MerchantConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTabUseFragmentInjector implements MembersInjector<CouponTabUseFragment> {
  private final Provider<CouponUseRecordPresenter> presenterProvider;

  private final Provider<MerchantConfig> settingsProvider;

  public CouponTabUseFragmentInjector(Provider<CouponUseRecordPresenter> presenterProvider,
      Provider<MerchantConfig> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CouponTabUseFragment> create(
      Provider<CouponUseRecordPresenter> presenterProvider, Provider<MerchantConfig> settingsProvider) {
    return new CouponTabUseFragmentInjector(presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CouponTabUseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is injected before the config. Each call to injectMembers calls get once per
    // provider.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectPresenter(CouponTabUseFragment instance,
      CouponUseRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(CouponTabUseFragment instance, MerchantConfig settings) {
    // The MerchantConfig named settings is stored in the fragment's simpleIdProvider field, which
    // must be visible from this package.
    instance.simpleIdProvider = settings;
  }
}
