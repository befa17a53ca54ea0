/*
 * Fills HomeFragment's sharedPrefs and presenter fields. injectMembers draws one SPUtils and one
 * MessagePresenter from the providers, in that order, and passes them to static setters. Those
 * setters can also be called directly with values that are already built.
 */
package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.message.MessagePresenter;

import javax.inject.Provider;

/**
 * Injects the SPUtils helper and MessagePresenter into HomeFragment by direct field assignment.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    private final Provider<SPUtils> utilProvider;
    private final Provider<MessagePresenter> presenterProvider;

    public HomeFragmentInjector(Provider<SPUtils> utilProvider, Provider<MessagePresenter> presenterProvider) {
        this.utilProvider = utilProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<SPUtils> utilProvider, Provider<MessagePresenter> presenterProvider) {
        return new HomeFragmentInjector(utilProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // The SPUtils provider is read first, in the same order as the constructor parameters,
        // unlike the presenter-first injectors beside this one.
        injectUtil(instance, utilProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectUtil(HomeFragment instance, SPUtils util) {
        // The SPUtils instance goes into the field named sharedPrefs.
        instance.sharedPrefs = util;
    }

    public static void injectPresenter(HomeFragment instance, MessagePresenter presenter) {
        // This is a direct write, so presenter must not be private.
        instance.presenter = presenter;
    }
}
