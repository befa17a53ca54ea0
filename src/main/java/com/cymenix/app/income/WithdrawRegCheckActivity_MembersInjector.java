/*
 * Supplies a WithdrawRegCheckActivity with a WithdrawRegisterPresenter: the stored Provider is
 * read each time injectMembers runs, and the static setter puts the result into the activity's
 * presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.WithdrawRegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawRegCheckActivity_MembersInjector implements MembersInjector<WithdrawRegCheckActivity> {
  private final Provider<WithdrawRegisterPresenter> provider;

  public WithdrawRegCheckActivity_MembersInjector(
      Provider<WithdrawRegisterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WithdrawRegCheckActivity> create(
      Provider<WithdrawRegisterPresenter> provider) {
    return new WithdrawRegCheckActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(WithdrawRegCheckActivity instance) {
    // Each call fetches from the provider again; this injector keeps no earlier presenter to
    // reuse.
    injectWithdrawRegCheckPresenter(instance, provider.get());
  }

  public static void injectWithdrawRegCheckPresenter(WithdrawRegCheckActivity instance,
      WithdrawRegisterPresenter withdrawRegCheckPresenter) {
    instance.presenter = withdrawRegCheckPresenter;
  }
}
