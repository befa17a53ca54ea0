/*
 * Provides a TradeFlowActivityPGY with a TradeReportPresenter: the Provider passed to create or
 * the constructor is asked for a presenter on each injectMembers call, and the static setter
 * stores it in the activity's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.TradeReportPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TradeFlowActivityPGY_MembersInjector implements MembersInjector<TradeFlowActivityPGY> {
  private final Provider<TradeReportPresenter> provider;

  public TradeFlowActivityPGY_MembersInjector(
      Provider<TradeReportPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TradeFlowActivityPGY> create(
      Provider<TradeReportPresenter> provider) {
    return new TradeFlowActivityPGY_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TradeFlowActivityPGY instance) {
    injectTradeFlowPgyPresenter(instance, provider.get());
  }

  public static void injectTradeFlowPgyPresenter(TradeFlowActivityPGY instance,
      TradeReportPresenter tradeFlowPgyPresenter) {
    // This is a direct assignment, so presenter must not be private.
    instance.presenter = tradeFlowPgyPresenter;
  }
}
