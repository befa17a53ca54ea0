/*
 * Gives a MemLevelFilterActivity its presenter. The create method wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to injectMember, which only sets
 * the field.
 */
package com.cymenix.app.team;

import com.cymenix.base_common.team.presenter.MemLevelManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemLevelFilterActivityInjector implements MembersInjector<MemLevelFilterActivity> {
  private final Provider<MemLevelManagePresenter> provider;

  public MemLevelFilterActivityInjector(Provider<MemLevelManagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MemLevelFilterActivity> create(Provider<MemLevelManagePresenter> provider) {

      return new MemLevelFilterActivityInjector(provider);
  }

  @Override
  public void injectMembers(MemLevelFilterActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one presenter is up to
    // the provider.
    injectMember(instance, provider.get());
  }

  public static void injectMember(MemLevelFilterActivity instance, MemLevelManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
