/*
 * Assigns an IdCardFrontPresenter taken from a Provider to CertStep1Activity's presenter field.
 * injectMembers pulls one value per call and passes it to the static injectPresenter, which
 * callers can also use to set the field directly.
 */
package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.cymenix.base_common.cert.presenter.IdCardFrontPresenter;

import javax.inject.Provider;

public final class CertStep1ActivityMembersInjector implements MembersInjector<CertStep1Activity> {
  private final Provider<IdCardFrontPresenter> presenterProvider;

  public CertStep1ActivityMembersInjector(Provider<IdCardFrontPresenter> presenterProvider) {  this.presenterProvider = presenterProvider;}

public static MembersInjector<CertStep1Activity> create(Provider<IdCardFrontPresenter> presenterProvider) {    return new CertStep1ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertStep1Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertStep1Activity instance, IdCardFrontPresenter presenter) {
    // A plain field write with no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
