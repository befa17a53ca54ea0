/*
 * Injects a FundListPresenter into WoDeJiJu_Type_Fragment for Dagger. On each injectMembers call
 * one presenter is taken from the provider and handed to the static injectPresenter, which stores
 * it in the fragment's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.FundListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WoDeJiJuTypeFragmentMembersInjector
    implements MembersInjector<WoDeJiJu_Type_Fragment> {
  private final Provider<FundListPresenter> provider;

  public WoDeJiJuTypeFragmentMembersInjector(Provider<FundListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WoDeJiJu_Type_Fragment> create(
      Provider<FundListPresenter> provider) {
    return new WoDeJiJuTypeFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(WoDeJiJu_Type_Fragment instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      WoDeJiJu_Type_Fragment instance, FundListPresenter presenter) {
    // Assigned directly from this class, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
