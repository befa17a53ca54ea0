/*
 * Assigns a WithdrawHistoryPresenter to a WithdrawHistoryActivity: create or the constructor
 * stores a Provider, injectMembers asks it for a presenter, and the static setter writes that
 * presenter into the activity's package-visible presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.WithdrawHistoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawHistoryActivity_MembersInjector implements MembersInjector<WithdrawHistoryActivity> {
  private final Provider<WithdrawHistoryPresenter> provider;

  public WithdrawHistoryActivity_MembersInjector(
      Provider<WithdrawHistoryPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WithdrawHistoryActivity> create(
      Provider<WithdrawHistoryPresenter> provider) {
    return new WithdrawHistoryActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(WithdrawHistoryActivity instance) {
    // The static setter is public, so code that already holds a presenter can skip the provider
    // and call it directly.
    injectWithdrawHistoryPresenter(instance, provider.get());
  }

  public static void injectWithdrawHistoryPresenter(WithdrawHistoryActivity instance,
      WithdrawHistoryPresenter withdrawHistoryPresenter) {
    instance.presenter = withdrawHistoryPresenter;
  }
}
