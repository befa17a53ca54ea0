/*
 * Dagger members injector for SpreadMaterialActivity: the provider is kept at construction, and
 * every injectMembers call pulls one presenter from it and stores it in the activity's presenter
 * field through injectCache.
 */
package com.cymenix.app.spreadpage;

import com.cymenix.base_common.spread.SpreadStuffPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpreadMaterialMembersInjector implements MembersInjector<SpreadMaterialActivity> {
  private final Provider<SpreadStuffPresenter> provider;

  public SpreadMaterialMembersInjector(Provider<SpreadStuffPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SpreadMaterialActivity> create(Provider<SpreadStuffPresenter> provider) {
    return new SpreadMaterialMembersInjector(provider);
  }

  @Override
  public void injectMembers(SpreadMaterialActivity instance) {
    // Every call fetches from the provider again, so injecting the same activity twice replaces
    // its presenter with whatever the provider returns the second time.
    injectCache(instance, provider.get());
  }

  public static void injectCache(SpreadMaterialActivity instance, SpreadStuffPresenter presenter) {
    instance.presenter = presenter;
  }
}
