/*
 * Injects a FundActivityPresenter into GuLiJinFindActivity for Dagger. injectMembers takes one
 * presenter from the provider on each call and hands it to the static injectPresenter, which
 * writes it straight into the activity's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FundActivityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuLiJinFindActivityMembersInjector implements MembersInjector<GuLiJinFindActivity> {
  private final Provider<FundActivityPresenter> provider;

  public GuLiJinFindActivityMembersInjector(Provider<FundActivityPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<GuLiJinFindActivity> create(
      Provider<FundActivityPresenter> provider) {
    return new GuLiJinFindActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(GuLiJinFindActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      GuLiJinFindActivity instance, FundActivityPresenter presenter) {
    // Because the field is assigned directly from this class, the presenter field in
    // GuLiJinFindActivity cannot be private.
    instance.presenter = presenter;
  }
}
