/*
 * Injects RepaymentPreviewActivityYD's presenter and cache fields from two stored Providers.
 * injectMembers fetches one RepaymentPresenter and one SPUtils per call and passes them to the
 * static setters, which assign the package-visible fields directly.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.RepaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RepaymentPreviewActivityYD with a RepaymentPresenter and SPUtils, stored in presenter and
 * cache. initData reads cache, so injection must happen first.
 */
public final class RepaymentPreviewActivityYDMembersInjector implements MembersInjector<RepaymentPreviewActivityYD> {
  private final Provider<RepaymentPresenter> presenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  /**
   * Only keeps the Providers; no presenter or helper is created until injectMembers runs.
   */
  public RepaymentPreviewActivityYDMembersInjector(Provider<RepaymentPresenter> presenterProvider,
       Provider<SPUtils> spUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<RepaymentPreviewActivityYD> create(
      Provider<RepaymentPresenter> presenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new RepaymentPreviewActivityYDMembersInjector(presenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(RepaymentPreviewActivityYD instance) {
    // Both fields are set before this method returns, the presenter first; a throw from the
    // SPUtils Provider leaves cache unset, which initData needs.
    injectPresenter(instance, presenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectPresenter(RepaymentPreviewActivityYD instance,
      RepaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpUtils(RepaymentPreviewActivityYD instance,
      SPUtils cache) {
    instance.cache = cache;
  }
}
