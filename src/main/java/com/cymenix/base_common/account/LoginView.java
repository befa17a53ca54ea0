/*
 * Screen callback that LoginPresenter calls with the LoginResult after a successful login.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.LoginResult;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResult loginResult);
}
