/*
 * Callbacks that LoginPresenter invokes on the Android main thread with the login token, the
 * LoginResult and the requested code.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.LoginResult;

public interface LoginView
        extends BaseView {
    public void showLoginToken(String token);

    public void showLoginResult(LoginResult loginResult);

    public void showCode(String result);
}
