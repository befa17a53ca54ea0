/*
 * Injects an OtherUserInfoPresenter into an OtherUpUserInfoActivity. injectMembers reads the
 * provider kept from the constructor or from create, then passes the result to injectService,
 * which assigns it to the activity's presenter field.
 */
package com.cymenix.app.upgrade;

import com.cymenix.base_common.presenter6.OtherUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUpUserInfoMembersInjector implements MembersInjector<OtherUpUserInfoActivity> {
  private final Provider<OtherUserInfoPresenter> serviceProvider;

  public OtherUpUserInfoMembersInjector(Provider<OtherUserInfoPresenter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OtherUpUserInfoActivity> create(
      Provider<OtherUserInfoPresenter> serviceProvider) {
    return new OtherUpUserInfoMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OtherUpUserInfoActivity instance) {
    // get runs once per injection, so what the activity receives follows the provider's binding.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(OtherUpUserInfoActivity instance,
      OtherUserInfoPresenter service) {
    // This stores a service-named argument in the presenter field. The value is kept as passed,
    // including null.
    instance.presenter = service;
  }
}
