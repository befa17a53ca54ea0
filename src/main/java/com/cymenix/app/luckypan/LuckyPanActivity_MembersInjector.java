/*
 * Injects a LuckyPanPresenter into the presenter field of a LuckyPanActivity. create or the
 * constructor keeps the provider. Each injectMembers call then asks that provider for a presenter
 * and hands it to the static injectPresenter, which only assigns the field.
 */
package com.cymenix.app.luckypan;

import dagger.MembersInjector;

import com.cymenix.base_common.luckypan.LuckyPanPresenter;

import javax.inject.Provider;

public final class LuckyPanActivity_MembersInjector implements MembersInjector<LuckyPanActivity> {
  private final Provider<LuckyPanPresenter> presenter;

  public LuckyPanActivity_MembersInjector(
          Provider<LuckyPanPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<LuckyPanActivity> create(
          Provider<LuckyPanPresenter> presenter) {
    return new LuckyPanActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(LuckyPanActivity instance) {
    // A new presenter.get() call is made on every injection, so the provider's scope decides
    // whether activities share one presenter.
    injectPresenter(instance, presenter.get());
  }

  public static void injectPresenter(LuckyPanActivity instance, LuckyPanPresenter presenter) {
    instance.presenter = presenter;
  }
}
