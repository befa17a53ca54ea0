/*
 * Fills two fields of CertStep3Activity from Providers. injectMembers calls get once on each
 * Provider and passes the values to the static injectPrefs and injectPresenter, in that order, and
 * create wraps the constructor.
 */
package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.cert.presenter.BankCardPresenter;

import javax.inject.Provider;

/**
 * Injects SPUtils into injectedHelper and BankCardPresenter into certPresenter. Renaming either field
 * in CertStep3Activity requires changing it here too.
 */
public final class CertStep3ActivityMembersInjector implements MembersInjector<CertStep3Activity> {
  private final Provider<SPUtils> prefsProvider;
  private final Provider<BankCardPresenter> presenterProvider;

  public CertStep3ActivityMembersInjector(Provider<SPUtils> prefsProvider,
      Provider<BankCardPresenter> presenterProvider) {  this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertStep3Activity> create(Provider<SPUtils> prefsProvider,
      Provider<BankCardPresenter> presenterProvider) {    return new CertStep3ActivityMembersInjector(prefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CertStep3Activity instance) {
    // SPUtils is set before the presenter. Each injectMembers call asks both Providers again, so
    // injecting the same activity twice replaces both fields.
    injectPrefs(instance, prefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPrefs(CertStep3Activity instance, SPUtils prefs) {
    instance.injectedHelper = prefs;
  }

  public static void injectPresenter(CertStep3Activity instance, BankCardPresenter presenter) {
    instance.certPresenter = presenter;
  }
}
