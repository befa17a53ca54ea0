/*
 * Dagger members injector for MyAddressActivity: each injectMembers call takes an
 * AddressListPresenter from the provider and stores it in the activity's presenter field.
 */
package com.cymenix.app.address;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.address.AddressListPresenter;

import javax.inject.Provider;

public final class MyAddressActivityInjector implements MembersInjector<MyAddressActivity> {

  private final Provider<AddressListPresenter> provider;

  public MyAddressActivityInjector(Provider<AddressListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyAddressActivity> create(
      Provider<AddressListPresenter> provider) {
    return new MyAddressActivityInjector(provider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static entry point for assigning an already obtained presenter; it writes the package-visible
   * field directly and does no null check.
   */
  public static void injectPresenter(
      MyAddressActivity instance, AddressListPresenter presenter) {
    instance.presenter = presenter;
  }
}
