package com.cymenix.app.points;

import dagger.MembersInjector;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.presenter.LoginPresenter;

import javax.inject.Provider;

/**
 * Injects two fields into JiFenZhuanRangTaRenActivity, the LoginPresenter and the a1 instance,
 * each from its own provider.
 */
public final class JiFenZhuanRangTaRenMembersInjector
    implements MembersInjector<JiFenZhuanRangTaRenActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<a1> utilProvider;

  public JiFenZhuanRangTaRenMembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<a1> utilProvider) {
    this.presenterProvider = presenterProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<JiFenZhuanRangTaRenActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<a1> utilProvider) {
    return new JiFenZhuanRangTaRenMembersInjector(presenterProvider, utilProvider);
  }

  @Override
  public void injectMembers(JiFenZhuanRangTaRenActivity instance) {
    // The presenter is set before the a1 field; each value comes from its provider at injection
    // time.
    injectPresenter(instance, presenterProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPresenter(
      JiFenZhuanRangTaRenActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtil(
      JiFenZhuanRangTaRenActivity instance, a1 util) {
    instance.resourceUtils = util;
  }
}
