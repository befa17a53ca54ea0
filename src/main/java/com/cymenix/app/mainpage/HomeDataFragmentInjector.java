package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.home.HomeDataPresenter;

import javax.inject.Provider;

/**
 * Injects HomeDataPresenter and the SPUtils helper into HomeDataFragment. Both fields are written
 * directly, so they must not be private.
 */
public final class HomeDataFragmentInjector implements MembersInjector<HomeDataFragment> {
    private final Provider<HomeDataPresenter> presenterProvider;
    private final Provider<SPUtils> utilProvider;

    public HomeDataFragmentInjector(Provider<HomeDataPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<HomeDataFragment> create(Provider<HomeDataPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        return new HomeDataFragmentInjector(presenterProvider, utilProvider);
    }

    @Override
    public void injectMembers(HomeDataFragment instance) {
        // Both providers are asked per injection, presenter first.
        injectPresenter(instance, presenterProvider.get());
        injectUtil(instance, utilProvider.get());
    }

    public static void injectPresenter(HomeDataFragment instance, HomeDataPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUtil(HomeDataFragment instance, SPUtils util) {
        // The SPUtils instance goes into the field named spUtils, not utils.
        instance.spUtils = util;
    }
}
