/*
 * Fills the two injectable fields of a RebateChargeActivity: the SPUtils from one provider goes
 * into utilsHelper, and the RebatePayPresenter from the other goes into presenter.
 */
package com.cymenix.app.rebate;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter.rebate.RebatePayPresenter;

import javax.inject.Provider;

public final class RebateChargeActivityMembersInjector implements MembersInjector<RebateChargeActivity> {
  private final Provider<SPUtils> utilsProvider;

  private final Provider<RebatePayPresenter> configProvider;

  public RebateChargeActivityMembersInjector(
      Provider<SPUtils> utilsProvider, Provider<RebatePayPresenter> configProvider) {
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RebateChargeActivity> create(
      Provider<SPUtils> utilsProvider, Provider<RebatePayPresenter> configProvider) {
    return new RebateChargeActivityMembersInjector(utilsProvider, configProvider);
  }

  /**
   * Each call takes a new get() from both providers, so whether activities share an instance is
   * decided by the providers, not here.
   */
  @Override
  public void injectMembers(RebateChargeActivity instance) {
    injectUtils(instance, utilsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The static setters let a single field be assigned without going through the providers.
   */
  public static void injectUtils(RebateChargeActivity instance, SPUtils utils) {
    instance.utilsHelper = utils;
  }

  public static void injectConfig(RebateChargeActivity instance, RebatePayPresenter config) {
    instance.presenter = config;
  }
}
