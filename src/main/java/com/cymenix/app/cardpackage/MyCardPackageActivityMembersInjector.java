/*
 * Dagger members injector that sets the spUtils field of MyCardPackageActivity. create wraps the
 * provider, and injectMembers asks it for one value on each call.
 */
package com.cymenix.app.cardpackage;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;

import javax.inject.Provider;

public final class MyCardPackageActivityMembersInjector implements MembersInjector<MyCardPackageActivity> {
    private final Provider<SPUtils> spUtilsProvider;

    public MyCardPackageActivityMembersInjector(Provider<SPUtils> spUtilsProvider) {
        this.spUtilsProvider = spUtilsProvider;

    }

    public static MembersInjector<MyCardPackageActivity> create(Provider<SPUtils> spUtilsProvider) {
        return new MyCardPackageActivityMembersInjector(spUtilsProvider);
    }

    @Override
    public void injectMembers(MyCardPackageActivity instance) {
        // Assigns the field directly, which depends on spUtils being package-private in the
        // activity.
        injectSpUtils(instance, spUtilsProvider.get());
    }

    public static void injectSpUtils(MyCardPackageActivity instance, SPUtils spUtils) {
        instance.spUtils = spUtils;
    }
}
