/*
 * Callback through which a login screen receives the LoginResult of a form login.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.base2.BaseView;

public interface LoginView extends BaseView {
    void showLoginResult(LoginResult result);
}
