/*
 * Sets the presenter field of a ShineShowActivity to a ShineShowPresenter from a Provider. The
 * constructor or create keeps the provider, and each injectMembers call fetches an instance and
 * passes it to injectData.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.message.ShineShowPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShineShowActivityInjector implements MembersInjector<ShineShowActivity> {
  private final Provider<ShineShowPresenter> dataProvider;

  public ShineShowActivityInjector(Provider<ShineShowPresenter> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<ShineShowActivity> create(
      Provider<ShineShowPresenter> dataProvider) {
    return new ShineShowActivityInjector(dataProvider);
  }

  @Override
  public void injectMembers(ShineShowActivity instance) {
    // A new get() on every call, so the provider's scoping decides whether instances are reused.
    injectData(instance, dataProvider.get());
  }

  public static void injectData(ShineShowActivity instance, ShineShowPresenter data) {
    instance.presenter = data;
  }
}
