/*
 * Dagger members injector for EditMyAddressActivity: it keeps a provider of AddressEditPresenter
 * and, on each injection, writes a presenter taken from that provider into the activity's
 * presenter field.
 */
package com.cymenix.app.address;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.address.AddressEditPresenter;

import javax.inject.Provider;

public final class EditMyAddressActivityInjector
    implements MembersInjector<EditMyAddressActivity> {

  private final Provider<AddressEditPresenter> provider;

  public EditMyAddressActivityInjector(Provider<AddressEditPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditMyAddressActivity> create(
      Provider<AddressEditPresenter> provider) {
    return new EditMyAddressActivityInjector(provider);
  }

  @Override
  public void injectMembers(EditMyAddressActivity instance) {
    // The provider is asked again on every call, so whether two activities share one presenter
    // depends on how the provider is bound, not on this class.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(
      EditMyAddressActivity instance, AddressEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
