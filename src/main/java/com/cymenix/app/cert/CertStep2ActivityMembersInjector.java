package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.cert.presenter.IdCardBackPresenter;

import javax.inject.Provider;

/**
 * Injects a1 and IdCardBackPresenter into CertStep2Activity. The a1 instance goes into the field
 * toastUtils, not a field named prefs.
 */
public final class CertStep2ActivityMembersInjector implements MembersInjector<CertStep2Activity> {
  private final Provider<a1> prefsProvider;
  private final Provider<IdCardBackPresenter> presenterProvider;

  public CertStep2ActivityMembersInjector(Provider<a1> prefsProvider,
      Provider<IdCardBackPresenter> presenterProvider) {  this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertStep2Activity> create(Provider<a1> prefsProvider,
      Provider<IdCardBackPresenter> presenterProvider) {    return new CertStep2ActivityMembersInjector(prefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CertStep2Activity instance) {
    // Injection order is a1 first, then presenter, each from a fresh Provider.get call.
    injectPrefs(instance, prefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPrefs(CertStep2Activity instance, a1 prefs) {
    instance.toastUtils = prefs;
  }

  public static void injectPresenter(CertStep2Activity instance,
      IdCardBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
