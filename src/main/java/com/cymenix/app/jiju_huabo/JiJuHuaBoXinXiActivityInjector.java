/*
 * Fills two package-visible fields of JiJuHuaBoXinXiActivity from two providers held by the
 * instance. injectMembers reads the LoginPresenter provider first and the SPUtils provider second,
 * and passes each value to its own static setter. If the first get throws, neither field is set.
 */
package com.cymenix.app.jiju_huabo;

import dagger.MembersInjector;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.presenter5.LoginPresenter;

import javax.inject.Provider;

/**
 * Injects two fields into JiJuHuaBoXinXiActivity: a LoginPresenter into transPresenter and an SPUtils
 * into configStore.
 */
public final class JiJuHuaBoXinXiActivityInjector implements MembersInjector<JiJuHuaBoXinXiActivity> {
    private final Provider<LoginPresenter> dataProvider;
    private final Provider<SPUtils> utilProvider;

    public JiJuHuaBoXinXiActivityInjector(Provider<LoginPresenter> dataProvider,
                                          Provider<SPUtils> utilProvider) {
        this.dataProvider = dataProvider;
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<JiJuHuaBoXinXiActivity> create(Provider<LoginPresenter> dataProvider,
                                                                 Provider<SPUtils> utilProvider) {
        return new JiJuHuaBoXinXiActivityInjector(dataProvider, utilProvider);
    }

    @Override
    public void injectMembers(JiJuHuaBoXinXiActivity instance) {
        injectDataField(instance, dataProvider.get());
        injectUtilField(instance, utilProvider.get());
    }

    public static void injectDataField(JiJuHuaBoXinXiActivity instance, LoginPresenter transPresenter) {
        instance.transPresenter = transPresenter;
    }

    /**
     * The SPUtils instance is written to the activity's resourceUtils field, the second and last
     * field this injector sets.
     */
    public static void injectUtilField(JiJuHuaBoXinXiActivity instance, SPUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }
}
