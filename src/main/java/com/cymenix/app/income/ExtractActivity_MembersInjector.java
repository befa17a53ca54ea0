/*
 * Supplies an ExtractActivity with its WithdrawPresenter: the Provider given to create or the
 * constructor is queried once per injectMembers call, and the result goes through the static
 * setter into the activity's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.WithdrawPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExtractActivity_MembersInjector implements MembersInjector<ExtractActivity> {
  private final Provider<WithdrawPresenter> provider;

  public ExtractActivity_MembersInjector(Provider<WithdrawPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ExtractActivity> create(Provider<WithdrawPresenter> provider) {
    return new ExtractActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ExtractActivity instance) {
    // The static setter can also be called directly with a chosen presenter.
    injectWithdrawPresenter(instance, provider.get());
  }

  public static void injectWithdrawPresenter(ExtractActivity instance,
      WithdrawPresenter withdrawPresenter) {
    instance.presenter = withdrawPresenter;
  }
}
