package com.cymenix.app.cert;

import dagger.MembersInjector;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.cert.presenter.IdCardBackPresenter;

import javax.inject.Provider;

/**
 * Injects SPUtils and IdCardBackPresenter into CertStep2Activity. The SPUtils instance goes into the field
 * toastUtils, not a field named prefs.
 */
public final class CertStep2ActivityMembersInjector implements MembersInjector<CertStep2Activity> {
  private final Provider<SPUtils> prefsProvider;
  private final Provider<IdCardBackPresenter> presenterProvider;

  public CertStep2ActivityMembersInjector(Provider<SPUtils> prefsProvider,
      Provider<IdCardBackPresenter> presenterProvider) {  this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertStep2Activity> create(Provider<SPUtils> prefsProvider,
      Provider<IdCardBackPresenter> presenterProvider) {    return new CertStep2ActivityMembersInjector(prefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CertStep2Activity instance) {
    // Injection order is SPUtils first, then presenter, each from a fresh Provider.get call.
    injectPrefs(instance, prefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPrefs(CertStep2Activity instance, SPUtils prefs) {
    instance.toastUtils = prefs;
  }

  public static void injectPresenter(CertStep2Activity instance,
      IdCardBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
