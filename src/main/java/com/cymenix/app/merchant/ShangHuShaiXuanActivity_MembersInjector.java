/*
 * Supplies a ShangHuShaiXuanActivity with its DictPresenter. injectMembers calls the provider once
 * per injection and hands the result to injectPresenter, which writes the activity's
 * package-visible presenter field.
 */
package com.cymenix.app.merchant;

import dagger.MembersInjector;

import com.cymenix.base_common.merchant.DictPresenter;

import javax.inject.Provider;

public final class ShangHuShaiXuanActivity_MembersInjector implements MembersInjector<ShangHuShaiXuanActivity> {
  private final Provider<DictPresenter> presenterProvider;

  public ShangHuShaiXuanActivity_MembersInjector(Provider<DictPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShangHuShaiXuanActivity> create(
      Provider<DictPresenter> presenterProvider) {
    return new ShangHuShaiXuanActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShangHuShaiXuanActivity instance) {
    // get() runs on every call, so each activity instance gets the provider's current presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShangHuShaiXuanActivity instance, DictPresenter presenter) {
    instance.presenter = presenter;
  }
}
