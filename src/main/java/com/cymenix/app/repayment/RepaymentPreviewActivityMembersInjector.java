/*
 * Dagger members injector for RepaymentPreviewActivity: injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the activity's previewPresenter and
 * cacheStore fields directly. The static setters can also be called on their own with ready-made
 * values, and create() only wraps the constructor.
 */
package com.cymenix.app.repayment;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter3.RepaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentPreviewActivityMembersInjector
    implements MembersInjector<RepaymentPreviewActivity> {
  private final Provider<RepaymentPresenter> presenterProvider;
  private final Provider<SPUtils> utilsProvider;

  public RepaymentPreviewActivityMembersInjector(Provider<RepaymentPresenter> presenterProvider,
      Provider<SPUtils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<RepaymentPreviewActivity> create(
      Provider<RepaymentPresenter> presenterProvider, Provider<SPUtils> utilsProvider) {
    return new RepaymentPreviewActivityMembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(RepaymentPreviewActivity instance) {
    // The presenter is set before the SPUtils field, and each get() asks its provider afresh for a
    // value.
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectPresenter(RepaymentPreviewActivity instance,
      RepaymentPresenter presenter) {
    instance.previewPresenter = presenter;
  }

  public static void injectUtils(RepaymentPreviewActivity instance, SPUtils utils) {
    instance.cacheStore = utils;
  }
}
