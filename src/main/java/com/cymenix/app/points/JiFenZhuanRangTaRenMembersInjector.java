package com.cymenix.app.points;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter.LoginPresenter;

import javax.inject.Provider;

/**
 * Injects two fields into JiFenZhuanRangTaRenActivity, the LoginPresenter and the SPUtils instance,
 * each from its own provider.
 */
public final class JiFenZhuanRangTaRenMembersInjector
    implements MembersInjector<JiFenZhuanRangTaRenActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<SPUtils> utilProvider;

  public JiFenZhuanRangTaRenMembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
    this.presenterProvider = presenterProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<JiFenZhuanRangTaRenActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
    return new JiFenZhuanRangTaRenMembersInjector(presenterProvider, utilProvider);
  }

  @Override
  public void injectMembers(JiFenZhuanRangTaRenActivity instance) {
    // The presenter is set before the SPUtils field; each value comes from its provider at injection
    // time.
    injectPresenter(instance, presenterProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPresenter(
      JiFenZhuanRangTaRenActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtil(
      JiFenZhuanRangTaRenActivity instance, SPUtils util) {
    instance.resourceUtils = util;
  }
}
