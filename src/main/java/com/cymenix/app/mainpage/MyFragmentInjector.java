/*
 * Fills two fields of a MyFragment: presenter with a LoginPresenter and spUtils with an SPUtils
 * instance, each from its own Provider. injectMembers fetches one value from each provider and
 * hands it to the matching static setter.
 */
package com.cymenix.app.mainpage;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter.account.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyFragmentInjector implements MembersInjector<MyFragment> {
  private final Provider<LoginPresenter> dataProvider;

  private final Provider<SPUtils> utilsProvider;

  public MyFragmentInjector(Provider<LoginPresenter> dataProvider,
      Provider<SPUtils> utilsProvider) {
    this.dataProvider = dataProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<LoginPresenter> dataProvider,
      Provider<SPUtils> utilsProvider) {
    return new MyFragmentInjector(dataProvider, utilsProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // The presenter is set before spUtils. Each setter is public and static, so a caller can also
    // fill one field directly with a value it already holds, without going through a provider.
    injectData(instance, dataProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectData(MyFragment instance, LoginPresenter data) {
    instance.presenter = data;
  }

  /**
   * The SPUtils instance is stored as spUtils; the field name must match the fragment exactly.
   */
  public static void injectUtils(MyFragment instance, SPUtils utils) {
    instance.spUtils = utils;
  }
}
