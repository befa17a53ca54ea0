/*
 * Supplies a ConsumeCouponListActivity with its presenter: create wraps the provider in an
 * injector, and injectMembers takes one presenter from that provider and writes it into the
 * activity's presenter field.
 */
package com.cymenix.app.coupon;

import com.cymenix.base_common.coupon.ConsumeCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeCouponListActivityInjector implements MembersInjector<ConsumeCouponListActivity> {
  private final Provider<ConsumeCouponPresenter> presenterProvider;

  public ConsumeCouponListActivityInjector(Provider<ConsumeCouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsumeCouponListActivity> create(Provider<ConsumeCouponPresenter> presenterProvider) {
    return new ConsumeCouponListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsumeCouponListActivity instance) {
    // Each injection calls get once, so whether activities share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConsumeCouponListActivity instance,
      ConsumeCouponPresenter presenter) {
    // Assigns the field directly, so presenter must not be private and must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
