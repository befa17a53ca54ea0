package com.cymenix.app.mainpage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter4.AccountPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter and the SPUtils helper into FindFragment1. Both fields are written directly, so
 * they must stay visible to this package.
 */
public final class FindFragment1Injector implements MembersInjector<FindFragment1> {
    private final Provider<AccountPresenter> presenterProvider;
    private final Provider<SPUtils> utilProvider;

    public FindFragment1Injector(Provider<AccountPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<FindFragment1> create(Provider<AccountPresenter> presenterProvider, Provider<SPUtils> utilProvider) {
        return new FindFragment1Injector(presenterProvider, utilProvider);
    }

    @Override
    public void injectMembers(FindFragment1 instance) {
        // Presenter first, then util. Each is fetched from its provider at injection time.
        injectPresenter(instance, presenterProvider.get());
        injectUtil(instance, utilProvider.get());
    }

    public static void injectPresenter(FindFragment1 instance, AccountPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUtil(FindFragment1 instance, SPUtils util) {
        // The SPUtils instance lands in the field named utils.
        instance.utils = util;
    }
}
