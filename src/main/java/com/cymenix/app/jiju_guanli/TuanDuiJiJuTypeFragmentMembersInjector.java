/*
 * Injects a TeamPresenter into TuanDui_JiJu_Type_Fragment for Dagger. Each injectMembers call
 * takes one presenter from the provider and routes it through the static injectPresenter into the
 * fragment's presenter field.
 */
package com.cymenix.app.jiju_guanli;

import com.cymenix.base_common.presenter5.TeamPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TuanDuiJiJuTypeFragmentMembersInjector
    implements MembersInjector<TuanDui_JiJu_Type_Fragment> {
  private final Provider<TeamPresenter> provider;

  public TuanDuiJiJuTypeFragmentMembersInjector(Provider<TeamPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TuanDui_JiJu_Type_Fragment> create(
      Provider<TeamPresenter> provider) {
    return new TuanDuiJiJuTypeFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(TuanDui_JiJu_Type_Fragment instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      TuanDui_JiJu_Type_Fragment instance, TeamPresenter presenter) {
    // The fragment's presenter field is written directly from here, so it cannot be declared
    // private.
    instance.presenter = presenter;
  }
}
