/*
 * Supplies the two injected fields of CertStep4OtherActivity from Dagger providers. injectMembers
 * pulls one SPUtils and one CertResultPresenter and hands each to a static setter. The SPUtils
 * goes into the activity's prefs field and the presenter into its presenter field.
 */
package com.cymenix.app.cert;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.cert.presenter.CertResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertStep4OtherActivityMembersInjector implements MembersInjector<CertStep4OtherActivity> {
  private final Provider<SPUtils> cacheProvider;

  private final Provider<CertResultPresenter> infoProvider;

  public CertStep4OtherActivityMembersInjector(Provider<SPUtils> cacheProvider,
      Provider<CertResultPresenter> infoProvider) {
    this.cacheProvider = cacheProvider;
    this.infoProvider = infoProvider;
  }

  public static MembersInjector<CertStep4OtherActivity> create(
      Provider<SPUtils> cacheProvider, Provider<CertResultPresenter> infoProvider) {
    return new CertStep4OtherActivityMembersInjector(cacheProvider, infoProvider);
  }

  /**
   * Each call asks both providers again, so scoping is left to whatever bound them.
   */
  @Override
  public void injectMembers(CertStep4OtherActivity instance) {
    injectCache(instance, cacheProvider.get());
    injectInfo(instance, infoProvider.get());
  }

  /**
   * The static setters let generated component code assign fields directly without building an
   * injector.
   */
  public static void injectCache(CertStep4OtherActivity instance, SPUtils cache) {
    instance.prefs = cache;
  }

  public static void injectInfo(CertStep4OtherActivity instance, CertResultPresenter info) {
    instance.presenter = info;
  }
}
