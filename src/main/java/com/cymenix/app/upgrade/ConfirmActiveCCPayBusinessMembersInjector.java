/*
 * Writes a PaymentPresenter into the presenter field of a ConfirmActiveCCPayBusinessActivity. The
 * provider comes in through the constructor or the static create, and injectMembers reads it once
 * per call. injectPresenter can also be called directly with a presenter already in hand, skipping
 * the provider.
 */
package com.cymenix.app.upgrade;

import com.cymenix.base_common.presenter6.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActiveCCPayBusinessMembersInjector implements MembersInjector<ConfirmActiveCCPayBusinessActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  public ConfirmActiveCCPayBusinessMembersInjector(
      Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmActiveCCPayBusinessActivity> create(
      Provider<PaymentPresenter> presenterProvider) {
    return new ConfirmActiveCCPayBusinessMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmActiveCCPayBusinessActivity instance) {
    // A fresh get happens on each call, so injecting the same activity twice replaces the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmActiveCCPayBusinessActivity instance,
      PaymentPresenter presenter) {
    // The presenter is stored exactly as passed, so a null argument leaves the field null.
    instance.presenter = presenter;
  }
}
