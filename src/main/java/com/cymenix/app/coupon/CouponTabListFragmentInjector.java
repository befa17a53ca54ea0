/*
 * Gives a CouponTabListFragment its CouponListPresenter: create wraps the provider, and
 * injectMembers takes one presenter from it and assigns it through injectPresenter.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTabListFragmentInjector implements MembersInjector<CouponTabListFragment> {
  private final Provider<CouponListPresenter> presenterProvider;

  public CouponTabListFragmentInjector(Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponTabListFragment> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponTabListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponTabListFragment instance) {
    // One get per injection, so presenter sharing follows the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponTabListFragment instance,
      CouponListPresenter presenter) {
    // A direct assignment, so the fragment's presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
