package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.a1;
import com.cymenix.base_common.message.MessagePresenter;

import javax.inject.Provider;

/**
 * Injects the a1 helper and MessagePresenter into HomeFragment by direct field assignment.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    private final Provider<a1> utilProvider;
    private final Provider<MessagePresenter> presenterProvider;

    public HomeFragmentInjector(Provider<a1> utilProvider, Provider<MessagePresenter> presenterProvider) {
        this.utilProvider = utilProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<a1> utilProvider, Provider<MessagePresenter> presenterProvider) {
        return new HomeFragmentInjector(utilProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Unlike the other injectors here, util is injected before the presenter.
        injectUtil(instance, utilProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectUtil(HomeFragment instance, a1 util) {
        // The a1 instance goes into the field named sharedPrefs.
        instance.sharedPrefs = util;
    }

    public static void injectPresenter(HomeFragment instance, MessagePresenter presenter) {
        instance.presenter = presenter;
    }
}
