/*
 * Gives a CouponWithdrawListActivity its CouponWithdrawPresenter: create wraps the provider, and
 * injectMembers takes one presenter from it and stores it through injectPresenter.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponWithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponWithdrawListActivityInjector implements MembersInjector<CouponWithdrawListActivity> {
  private final Provider<CouponWithdrawPresenter> presenterProvider;

  public CouponWithdrawListActivityInjector(Provider<CouponWithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponWithdrawListActivity> create(
      Provider<CouponWithdrawPresenter> presenterProvider) {
    return new CouponWithdrawListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponWithdrawListActivity instance) {
    // One get per injection, so presenter sharing follows the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponWithdrawListActivity instance,
      CouponWithdrawPresenter presenter) {
    // A direct field write, so the activity's presenter field must stay visible from this package.
    instance.presenter = presenter;
  }
}
