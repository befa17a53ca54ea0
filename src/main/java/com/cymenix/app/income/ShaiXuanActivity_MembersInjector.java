/*
 * Gives a ShaiXuanActivity its DictPresenter: the stored Provider is read once per injectMembers
 * call, and the static setter writes the value straight into the activity's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.DictPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShaiXuanActivity_MembersInjector implements MembersInjector<ShaiXuanActivity> {
  private final Provider<DictPresenter> provider;

  public ShaiXuanActivity_MembersInjector(Provider<DictPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ShaiXuanActivity> create(Provider<DictPresenter> provider) {
    return new ShaiXuanActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ShaiXuanActivity instance) {
    injectShaiXuanPresenter(instance, provider.get());
  }

  public static void injectShaiXuanPresenter(ShaiXuanActivity instance,
      DictPresenter shaiXuanPresenter) {
    // This is a direct write, so presenter must stay visible within this package.
    instance.presenter = shaiXuanPresenter;
  }
}
