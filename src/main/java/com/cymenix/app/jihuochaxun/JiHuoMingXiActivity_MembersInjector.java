/*
 * Dagger members injector that sets JiHuoMingXiActivity's presenter field to an
 * ActivationDetailPresenter taken from the wrapped Provider; injectMembers fetches the instance
 * and delegates to the static injectPresenter, which does the single field assignment.
 */
package com.cymenix.app.jihuochaxun;

import dagger.MembersInjector;

import com.cymenix.base_common.presenter.activation.ActivationDetailPresenter;

import javax.inject.Provider;

public final class JiHuoMingXiActivity_MembersInjector implements MembersInjector<JiHuoMingXiActivity> {
    private final Provider<ActivationDetailPresenter> provider;

    public JiHuoMingXiActivity_MembersInjector(Provider<ActivationDetailPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JiHuoMingXiActivity> create(Provider<ActivationDetailPresenter> provider) {
        return new JiHuoMingXiActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(JiHuoMingXiActivity jiHuoMingXiActivity) {
        injectPresenter(jiHuoMingXiActivity, this.provider.get());
    }

    public static void injectPresenter(JiHuoMingXiActivity jiHuoMingXiActivity, ActivationDetailPresenter activationDetailPresenter) {
        // Writes the field directly, so the field must be visible from this package and not
        // private.
        jiHuoMingXiActivity.presenter = activationDetailPresenter;
    }
}
