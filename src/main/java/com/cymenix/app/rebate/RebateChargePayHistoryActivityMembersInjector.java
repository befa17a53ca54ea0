/*
 * Sets the two injectable fields of a RebateChargePayHistoryActivity from two providers: the
 * RebateHistoryPresenter into presenter and the MerchantConfig into simpleIdSource. The activity
 * later uses the presenter to load dictionaries and history, and reads the simple id from the
 * config for its request.
 */
package com.cymenix.app.rebate;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.rebate.RebateHistoryPresenter;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Provider;

public final class RebateChargePayHistoryActivityMembersInjector implements MembersInjector<RebateChargePayHistoryActivity> {
  private final Provider<RebateHistoryPresenter> presenterProvider;

  private final Provider<MerchantConfig> simpleIdProvider;

  public RebateChargePayHistoryActivityMembersInjector(
      Provider<RebateHistoryPresenter> presenterProvider,
      Provider<MerchantConfig> simpleIdProvider) {
    this.presenterProvider = presenterProvider;
    this.simpleIdProvider = simpleIdProvider;
  }

  public static MembersInjector<RebateChargePayHistoryActivity> create(
      Provider<RebateHistoryPresenter> presenterProvider,
      Provider<MerchantConfig> simpleIdProvider) {
    return new RebateChargePayHistoryActivityMembersInjector(presenterProvider, simpleIdProvider);
  }

  /**
   * The presenter is fetched and assigned before the MerchantConfig. Each call takes a new get()
   * from both providers.
   */
  @Override
  public void injectMembers(RebateChargePayHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSimpleIdSource(instance, simpleIdProvider.get());
  }

  /**
   * Like injectSimpleIdSource, this static setter assigns one field directly, without a provider.
   */
  public static void injectPresenter(RebateChargePayHistoryActivity instance,
      RebateHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSimpleIdSource(RebateChargePayHistoryActivity instance,
      MerchantConfig simpleIdSource) {
    instance.simpleIdSource = simpleIdSource;
  }
}
