/*
 * Fills the presenter field of an AwardProfitActivity with a TradePresenter: the injector keeps a
 * Provider, and injectMembers fetches one presenter from it and hands it to the static setter.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.TradePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AwardProfitActivity_MembersInjector implements MembersInjector<AwardProfitActivity> {
  private final Provider<TradePresenter> provider;

  public AwardProfitActivity_MembersInjector(Provider<TradePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AwardProfitActivity> create(Provider<TradePresenter> provider) {
    return new AwardProfitActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AwardProfitActivity instance) {
    injectProfitPresenter(instance, provider.get());
  }

  public static void injectProfitPresenter(AwardProfitActivity instance,
      TradePresenter profitPresenter) {
    // This is a plain field write, so presenter must stay non-private and the activity must stay
    // in this package.
    instance.presenter = profitPresenter;
  }
}
