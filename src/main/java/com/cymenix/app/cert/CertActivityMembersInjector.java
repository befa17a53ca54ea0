/*
 * Sets CertActivity's presenter field to a CertUploadPresenter taken from a Provider.
 * injectMembers pulls the value and hands it to the static injectPresenter, which can also be
 * called on its own, and create builds the injector.
 */
package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.cymenix.base_common.cert.presenter.CertUploadPresenter;

import javax.inject.Provider;

public final class CertActivityMembersInjector implements MembersInjector<CertActivity> {
  private final Provider<CertUploadPresenter> presenterProvider;

  public CertActivityMembersInjector(Provider<CertUploadPresenter> presenterProvider) {  this.presenterProvider = presenterProvider;}

public static MembersInjector<CertActivity> create(Provider<CertUploadPresenter> presenterProvider) {    return new CertActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertActivity instance) {
    // Provider.get is called again on every injection, so whether the activity gets a shared or a
    // new presenter depends on how that Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertActivity instance, CertUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
