/*
 * Callbacks for VersionPresenter: showVersion receives the version model and showLoginResult the
 * sign-in result.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.version.VersionModel;

public interface VersionView extends BaseView {

    void showVersion(VersionModel version);

    void showLoginResult(LoginResult loginResult);
}
