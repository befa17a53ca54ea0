/*
 * Dagger members injector for PosActivity. It writes a presenter and a Gson from their providers
 * into the activity's package-visible fields.
 */
package com.cymenix.app.pos;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.cymenix.base_common.pos.presenter.PosPresenter;

import javax.inject.Provider;

public final class PosActivityMembersInjector implements MembersInjector<PosActivity> {
  private final Provider<PosPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public PosActivityMembersInjector(Provider<PosPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PosActivity> create(Provider<PosPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new PosActivityMembersInjector(presenterProvider, gsonProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call, presenter first and then Gson.
   */
  @Override
  public void injectMembers(PosActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPresenter(PosActivity instance, PosPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(PosActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
