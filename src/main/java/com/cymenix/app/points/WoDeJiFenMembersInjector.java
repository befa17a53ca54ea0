/*
 * Dagger injector for WoDeJiFenActivity. Every injectMembers call gets one DictPresenter from the
 * stored provider and assigns it through the static injectPresenter, which can also be called
 * directly.
 */
package com.cymenix.app.points;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.DictPresenter;

import javax.inject.Provider;

public final class WoDeJiFenMembersInjector implements MembersInjector<WoDeJiFenActivity> {
  private final Provider<DictPresenter> presenterProvider;

  public WoDeJiFenMembersInjector(Provider<DictPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WoDeJiFenActivity> create(
      Provider<DictPresenter> presenterProvider) {
    return new WoDeJiFenMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WoDeJiFenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WoDeJiFenActivity instance, DictPresenter presenter) {
    instance.presenter = presenter;
  }
}
