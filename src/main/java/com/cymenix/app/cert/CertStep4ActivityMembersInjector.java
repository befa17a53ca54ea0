/*
 * Fills CertStep4Activity's resourceUtils with an SPUtils and its certPresenter with a
 * LivenessPresenter, each taken from its own Provider. injectMembers gets both values on every
 * call and passes them to the static injectPrefs and injectPresenter in that order. These setters
 * write the package-visible fields by name, so renaming either field in CertStep4Activity requires
 * the same change here.
 */
package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.cert.presenter.LivenessPresenter;

import javax.inject.Provider;

public final class CertStep4ActivityMembersInjector implements MembersInjector<CertStep4Activity> {
  private final Provider<SPUtils> prefsProvider;
  private final Provider<LivenessPresenter> presenterProvider;

  public CertStep4ActivityMembersInjector(Provider<SPUtils> prefsProvider,
      Provider<LivenessPresenter> presenterProvider) {  this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertStep4Activity> create(Provider<SPUtils> prefsProvider,
      Provider<LivenessPresenter> presenterProvider) {    return new CertStep4ActivityMembersInjector(prefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CertStep4Activity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPrefs(CertStep4Activity instance, SPUtils prefs) {
    instance.resourceUtils = prefs;
  }

  public static void injectPresenter(CertStep4Activity instance,
      LivenessPresenter presenter) {
    instance.certPresenter = presenter;
  }
}
