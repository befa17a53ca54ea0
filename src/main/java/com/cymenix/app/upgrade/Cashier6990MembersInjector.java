package com.cymenix.app.upgrade;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter6.UpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and then the SPUtils helper into a Cashier6990Activity; the activity's fields
 * must stay non-private to be assigned.
 */
public final class Cashier6990MembersInjector implements MembersInjector<Cashier6990Activity> {
  private final Provider<UpgradePresenter> presenterProvider;

  private final Provider<SPUtils> utilsProvider;

  public Cashier6990MembersInjector(
      Provider<UpgradePresenter> presenterProvider, Provider<SPUtils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<Cashier6990Activity> create(
      Provider<UpgradePresenter> presenterProvider, Provider<SPUtils> utilsProvider) {
    return new Cashier6990MembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(Cashier6990Activity instance) {
    // Each call to get() may return a new instance, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectPresenter(Cashier6990Activity instance, UpgradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtils(Cashier6990Activity instance, SPUtils utils) {
    // The SPUtils instance goes into the field named toaster.
    instance.toaster = utils;
  }
}
