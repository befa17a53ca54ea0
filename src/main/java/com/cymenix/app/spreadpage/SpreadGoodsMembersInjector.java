/*
 * Dagger members injector that fills the presenter field of SpreadGoodsActivity: create wraps a
 * provider, and each injectMembers call takes a presenter from that provider and assigns it
 * through injectCache.
 */
package com.cymenix.app.spreadpage;

import com.cymenix.base_common.spread.SpreadStuffPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpreadGoodsMembersInjector implements MembersInjector<SpreadGoodsActivity> {
  private final Provider<SpreadStuffPresenter> provider;

  public SpreadGoodsMembersInjector(Provider<SpreadStuffPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SpreadGoodsActivity> create(Provider<SpreadStuffPresenter> provider) {
    return new SpreadGoodsMembersInjector(provider);
  }

  @Override
  public void injectMembers(SpreadGoodsActivity instance) {
    // provider.get() runs once per injection, and the provider's scope decides whether each call
    // yields a new presenter or a shared one.
    injectCache(instance, provider.get());
  }

  public static void injectCache(SpreadGoodsActivity instance, SpreadStuffPresenter presenter) {
    instance.presenter = presenter;
  }
}
