/*
 * Dagger members injector that sets AliSmsCheckActivity's presenter field from a provider. create
 * wraps the provider. injectMembers asks the provider for an instance on each call and hands it to
 * injectPresenter, which writes the package-private field directly, so that field must stay
 * non-private for this class to compile.
 */
package com.cymenix.app.pos_alipay;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cymenix.base_common.alipay.presenter.AlipaySmsCheckPresenter;

public final class AliSmsCheckActivityMembersInjector implements MembersInjector<AliSmsCheckActivity> {
    private final Provider<AlipaySmsCheckPresenter> presenterProvider;

    public AliSmsCheckActivityMembersInjector(
            Provider<AlipaySmsCheckPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AliSmsCheckActivity> create(Provider<AlipaySmsCheckPresenter> presenterProvider) {
        return new AliSmsCheckActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AliSmsCheckActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AliSmsCheckActivity instance, AlipaySmsCheckPresenter presenter) {
        instance.presenter = presenter;
    }
}
