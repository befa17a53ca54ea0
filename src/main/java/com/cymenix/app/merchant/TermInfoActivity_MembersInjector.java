/*
 * Supplies a TermInfoActivity with its TermInfoPresenter. injectMembers takes one presenter from
 * the provider per call and injectPresenter stores it in the activity's package-visible field.
 */
package com.cymenix.app.merchant;

import dagger.MembersInjector;

import com.cymenix.base_common.merchant.TermInfoPresenter;

import javax.inject.Provider;

public final class TermInfoActivity_MembersInjector implements MembersInjector<TermInfoActivity> {
  private final Provider<TermInfoPresenter> presenterProvider;

  public TermInfoActivity_MembersInjector(Provider<TermInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermInfoActivity> create(
      Provider<TermInfoPresenter> presenterProvider) {
    return new TermInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermInfoActivity instance) {
    // The provider is queried on each injection, so every activity instance receives its own get()
    // result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TermInfoActivity instance, TermInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
