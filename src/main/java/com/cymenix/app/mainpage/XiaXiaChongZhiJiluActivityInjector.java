/*
 * Sets the presenter field of a XiaXiaChongZhiJiluActivity to an OfflineHistoryPresenter from a
 * Provider. The constructor or create keeps the provider, and each injectMembers call fetches one
 * instance and hands it to injectData, which assigns it.
 */
package com.cymenix.app.mainpage;

import com.cymenix.base_common.presenter6.OfflineHistoryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class XiaXiaChongZhiJiluActivityInjector implements MembersInjector<XiaXiaChongZhiJiluActivity> {
  private final Provider<OfflineHistoryPresenter> dataProvider;

  public XiaXiaChongZhiJiluActivityInjector(Provider<OfflineHistoryPresenter> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<XiaXiaChongZhiJiluActivity> create(
      Provider<OfflineHistoryPresenter> dataProvider) {
    return new XiaXiaChongZhiJiluActivityInjector(dataProvider);
  }

  @Override
  public void injectMembers(XiaXiaChongZhiJiluActivity instance) {
    // A fresh get() each time, so the provider's scoping decides sharing.
    injectData(instance, dataProvider.get());
  }

  public static void injectData(XiaXiaChongZhiJiluActivity instance, OfflineHistoryPresenter data) {
    instance.presenter = data;
  }
}
