/*
 * Injects a ConfirmOrderPresenter into ConfirmActiveReceiveBusinessActivity's presenter field.
 * create and the constructor only store the Provider; nothing is fetched until injectMembers runs,
 * which takes one presenter per call and hands it to the static injectPresenter.
 */
package com.cymenix.app.receive;

import com.cymenix.base_common.c.payment.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActiveReceiveBusinessActivityMembersInjector implements MembersInjector<ConfirmActiveReceiveBusinessActivity> {
  private final Provider<ConfirmOrderPresenter> provider;

  public ConfirmActiveReceiveBusinessActivityMembersInjector(
      Provider<ConfirmOrderPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ConfirmActiveReceiveBusinessActivity> create(
      Provider<ConfirmOrderPresenter> provider) {
    return new ConfirmActiveReceiveBusinessActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ConfirmActiveReceiveBusinessActivity instance) {
    // Because get() runs on each injection, two activities receive the same presenter only if the
    // provider's scope makes it return one shared instance.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(ConfirmActiveReceiveBusinessActivity instance,
      ConfirmOrderPresenter presenter) {
    // Direct field write; an existing presenter is replaced and null is not rejected.
    instance.presenter = presenter;
  }
}
