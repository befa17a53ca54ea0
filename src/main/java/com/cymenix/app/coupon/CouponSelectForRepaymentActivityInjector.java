/*
 * Fills a CouponSelectForRepaymentActivity with a ConsumeHistoryPresenter and an SPUtils: create
 * builds the injector from the two providers, and injectMembers takes one value from each and
 * writes them in through the static setters.
 */
package com.cymenix.app.coupon;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.coupon.ConsumeHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectForRepaymentActivityInjector implements MembersInjector<CouponSelectForRepaymentActivity> {
  private final Provider<ConsumeHistoryPresenter> presenterProvider;

  private final Provider<SPUtils> toastProvider;

  public CouponSelectForRepaymentActivityInjector(Provider<ConsumeHistoryPresenter> presenterProvider,
      Provider<SPUtils> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CouponSelectForRepaymentActivity> create(
      Provider<ConsumeHistoryPresenter> presenterProvider, Provider<SPUtils> toastProvider) {
    return new CouponSelectForRepaymentActivityInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CouponSelectForRepaymentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is set first, then the SPUtils. Each injection calls get once per provider.
    injectToast(instance, toastProvider.get());
  }

  public static void injectPresenter(CouponSelectForRepaymentActivity instance,
      ConsumeHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToast(CouponSelectForRepaymentActivity instance, SPUtils toast) {
    // The SPUtils argument named toast is written into stringProvider. Because this is a direct
    // field write, that field must stay visible from this package.
    instance.stringProvider = toast;
  }
}
