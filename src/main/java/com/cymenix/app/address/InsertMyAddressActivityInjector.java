/*
 * Dagger members injector for InsertMyAddressActivity, using the same AddressEditPresenter type as
 * the edit screen's injector; injectMembers takes a presenter from the provider and assigns it to
 * the activity's presenter field.
 */
package com.cymenix.app.address;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.address.AddressEditPresenter;

import javax.inject.Provider;

public final class InsertMyAddressActivityInjector
    implements MembersInjector<InsertMyAddressActivity> {

  private final Provider<AddressEditPresenter> provider;

  public InsertMyAddressActivityInjector(Provider<AddressEditPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<InsertMyAddressActivity> create(
      Provider<AddressEditPresenter> provider) {
    return new InsertMyAddressActivityInjector(provider);
  }

  @Override
  public void injectMembers(InsertMyAddressActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static so component code can set the field with a presenter it already holds; it relies on the
   * activity field being reachable from this package.
   */
  public static void injectPresenter(
      InsertMyAddressActivity instance, AddressEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
