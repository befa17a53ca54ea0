/*
 * Sets the AccountSummaryPresenter of a ZhangHuZongLanActivity: injectMembers pulls one presenter
 * from the Provider kept since construction and hands it to the static setter, which assigns the
 * activity's presenter field.
 */
package com.cymenix.app.income;

import com.cymenix.base_common.presenter4.AccountSummaryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZhangHuZongLanActivity_MembersInjector implements MembersInjector<ZhangHuZongLanActivity> {
  private final Provider<AccountSummaryPresenter> provider;

  public ZhangHuZongLanActivity_MembersInjector(Provider<AccountSummaryPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZhangHuZongLanActivity> create(
      Provider<AccountSummaryPresenter> provider) {
    return new ZhangHuZongLanActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ZhangHuZongLanActivity instance) {
    injectZhangHuZongLanPresenter(instance, provider.get());
  }

  public static void injectZhangHuZongLanPresenter(ZhangHuZongLanActivity instance,
      AccountSummaryPresenter zhangHuZongLanPresenter) {
    // This is a plain field write, so presenter must stay non-private and the activity must live
    // in this package.
    instance.presenter = zhangHuZongLanPresenter;
  }
}
