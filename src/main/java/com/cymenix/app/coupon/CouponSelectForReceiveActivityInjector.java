/*
 * Fills a CouponSelectForReceiveActivity with a ConsumeListPresenter and an SPUtils: create builds
 * the injector from both providers, and injectMembers takes one value from each and passes it to
 * the matching static setter.
 */
package com.cymenix.app.coupon;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.coupon.ConsumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectForReceiveActivityInjector implements MembersInjector<CouponSelectForReceiveActivity> {
  private final Provider<ConsumeListPresenter> presenterProvider;

  private final Provider<SPUtils> toastProvider;

  public CouponSelectForReceiveActivityInjector(Provider<ConsumeListPresenter> presenterProvider,
      Provider<SPUtils> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CouponSelectForReceiveActivity> create(
      Provider<ConsumeListPresenter> presenterProvider, Provider<SPUtils> toastProvider) {
    return new CouponSelectForReceiveActivityInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CouponSelectForReceiveActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The SPUtils is injected after the presenter. Each injection calls get once on each provider.
    injectToast(instance, toastProvider.get());
  }

  public static void injectPresenter(CouponSelectForReceiveActivity instance,
      ConsumeListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToast(CouponSelectForReceiveActivity instance, SPUtils toast) {
    // The SPUtils passed as toast is stored in the activity's stringProvider field, which must be
    // visible from this package.
    instance.stringProvider = toast;
  }
}
