/*
 * Gives a CouponMainListActivity its CouponRedeemPresenter: create wraps the provider, and
 * injectMembers takes one presenter from it and stores it through injectPresenter.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponRedeemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponMainListActivityInjector implements MembersInjector<CouponMainListActivity> {
  private final Provider<CouponRedeemPresenter> presenterProvider;

  public CouponMainListActivityInjector(Provider<CouponRedeemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponMainListActivity> create(
      Provider<CouponRedeemPresenter> presenterProvider) {
    return new CouponMainListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponMainListActivity instance) {
    // One get per injection, so presenter sharing follows the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponMainListActivity instance,
      CouponRedeemPresenter presenter) {
    // A direct field write, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
