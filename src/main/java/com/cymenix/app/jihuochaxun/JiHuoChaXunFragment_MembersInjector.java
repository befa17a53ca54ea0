/*
 * Dagger members injector that fills the presenter field of a JiHuoChaXun_0_Fragment with an
 * ActivationOutsidePresenter. create wraps the Provider, injectMembers pulls one instance from it,
 * and the static injectPresenter does the field write, so that write can also be called directly.
 */
package com.cymenix.app.jihuochaxun;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.activation.ActivationOutsidePresenter;

import javax.inject.Provider;

public final class JiHuoChaXunFragment_MembersInjector implements MembersInjector<JiHuoChaXun_0_Fragment> {
    private final Provider<ActivationOutsidePresenter> provider;

    public JiHuoChaXunFragment_MembersInjector(Provider<ActivationOutsidePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JiHuoChaXun_0_Fragment> create(Provider<ActivationOutsidePresenter> provider) {
        return new JiHuoChaXunFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(JiHuoChaXun_0_Fragment jiHuoChaXun_0_Fragment) {
        // get() runs on every injection, so whether the fragment receives a shared or a new
        // presenter depends on the provider's Dagger scope.
        injectPresenter(jiHuoChaXun_0_Fragment, this.provider.get());
    }

    public static void injectPresenter(JiHuoChaXun_0_Fragment jiHuoChaXun_0_Fragment, ActivationOutsidePresenter activationOutside_Presenter) {
        jiHuoChaXun_0_Fragment.presenter = activationOutside_Presenter;
    }
}
