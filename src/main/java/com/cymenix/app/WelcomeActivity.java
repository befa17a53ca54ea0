/*
 * Startup screen that tries a silent login. It Base64-decodes the stored KEY_USER_INFO string,
 * splits it on semicolons and, when there are at least three parts, signs in through the presenter
 * with the first two. Success caches the member info and opens MainActivity; a short record or a
 * presenter error opens LoginActivity. Each route ends through open, which also finishes this
 * screen.
 */
package com.cymenix.app;

import android.content.Intent;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.base_common.login.VersionPresenter;
import com.cymenix.base_common.login.VersionView;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.util.UserCache;

import javax.inject.Inject;

/**
 * The launcher: logs the saved user in again (KEY_USER_INFO holds "userName;password;userId")
 * and opens the main page, else the login page.
 */
public class WelcomeActivity extends BaseActivity implements VersionView {
    @Inject
    SPUtils appHelper;
    @Inject
    VersionPresenter presenter;

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().initialize(activityModule).build().inject(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // Example: a decoded "u;p;7" splits into three parts, so "u" and "p" are sent; "u;p" has
        // two parts and goes to the login page.
        String[] item = new String(EncodeUtils.base64Decode(appHelper.getString("KEY_USER_INFO"))).split(";");
        if (item.length < 3) {
            open(LoginActivity.class);
            return;
        }
        LoginData data = new LoginData();
        data.setUserName(item[0]);
        data.setLoginPw(item[1]);
        // Only the user name and the password are sent; the third part is checked for presence but
        // not used here.
        presenter.signIn(data);
    }

    @Override
    public void showLoginResult(LoginResult result) {
        UserCache.saveUser(result.getMemInfo());
        open(MainActivity.class);
    }

    @Override
    public void showError(String message) {
        // The base class shows the message first; after that any sign-in failure falls back to the
        // login page.
        super.showError(message);
        open(LoginActivity.class);
    }

    @Override
    public void showVersion(VersionModel version) {
    }

    /**
     * Finishing right after starting the next screen removes this launcher screen from the back
     * stack.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
