/*
 * Callbacks for PasswordPresenter: showMessage after sendCode, onPasswordReset after
 * changePassword.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;

public interface PasswordView extends BaseView {
    void showMessage(String string);
    void onPasswordReset(String string);
}
