/*
 * Assigns a FinanceListPresenter to an IncomeCountActivity: injectMembers pulls one presenter from
 * the stored Provider and passes it to the static setter, which writes the activity's presenter
 * field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.FinanceListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeCountActivity_MembersInjector implements MembersInjector<IncomeCountActivity> {
  private final Provider<FinanceListPresenter> provider;

  public IncomeCountActivity_MembersInjector(Provider<FinanceListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<IncomeCountActivity> create(Provider<FinanceListPresenter> provider) {
    return new IncomeCountActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(IncomeCountActivity instance) {
    // Each call asks the provider again; whether it returns a new or shared presenter depends on
    // how the provider was built.
    injectIncomeCountPresenter(instance, provider.get());
  }

  public static void injectIncomeCountPresenter(IncomeCountActivity instance,
      FinanceListPresenter incomeCountPresenter) {
    instance.presenter = incomeCountPresenter;
  }
}
