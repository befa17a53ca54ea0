/*
 * Runs the sign-in screen. It checks for an app update on start, shows an agreement dialog until
 * the user accepts it once, validates the user name and password, and signs in through
 * VersionPresenter. Preference keys in the injected SPUtils carry state across launches: isFirst
 * controls the dialog, and KEY_USER_INFO is written after a successful sign-in. Results arrive
 * through the VersionView callbacks showVersion and showLoginResult. A version with an id leads to
 * a storage permission request and then the update dialog, while a login result caches the user
 * and opens MainActivity.
 */
package com.cymenix.app.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.widget.ClearableEditTextWithIcon;
import com.cymenix.app.widget.PrivacyDialog;
import com.cymenix.app.widget.UpdateVersionDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.VersionPresenter;
import com.cymenix.base_common.login.VersionView;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.MerchantConfig;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@ActivityScope
public class LoginActivity extends BaseActivity implements VersionView, View.OnClickListener {

    @Inject
    SPUtils prefs;
    @Inject
    VersionPresenter presenter;
    @Inject
    MerchantConfig merchantConfig;
    private ClearableEditTextWithIcon userNameInput;
    private ClearableEditTextWithIcon passwordInput;
    private Button loginButton;
    private TextView registerText;
    private TextView forgetPasswordText;
    private TextView forgetUserNameText;
    /**
     * Read from preferences in initData; initViews uses it to decide whether to show the agreement
     * dialog.
     */
    private boolean isFirstLaunch;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // A missing key defaults to true, so a fresh install sees the agreement dialog; only
        // choice 2 in that dialog writes false.
        isFirstLaunch = prefs.getBoolean("isFirst", true);
    }

    @Override
    public void setupToolbar(TextView titleText) {
        titleText.setText("登录");
        // Clearing the navigation icon hides the toolbar's back arrow on this screen.
        toolbar.setNavigationIcon(null);
    }

    @Override
    public void showLoginResult(LoginResult result) {
        // Presenter callback; all post-login work happens in onLoginSuccess.
        onLoginSuccess(result);
    }

    private void showUpdateDialog(VersionModel version) {
        new UpdateVersionDialog(context).build(version, merchantConfig).show();
    }

    private void checkVersion() {
        // Sends both the version name and the numeric version code, converted to a string; the
        // reply arrives in showVersion.
        VersionData data = new VersionData();
        data.setVersion(AppUtils.getAppVersionName());
        data.setBuild(String.valueOf(AppUtils.getAppVersionCode()));
        presenter.fetchVersion(data);
    }

    private void openForgetUserName() {
        startActivity(new Intent(context, ForgetUserNameActivity.class));
    }

    private void openForgetPassword() {
        startActivity(new Intent(context, ForgetUserActivity.class));
    }

    private void openRegister() {
        startActivity(new Intent(context, RegUserActivity.class));
    }

    private void attemptLogin() {
        // Because of short-circuit order, only the first failing field's toast is shown; the
        // password is not checked when the user name is empty.
        if (!validateUserName() || !validatePassword())
            return;
        LoginData data = new LoginData();
        data.setUserId(null);
        data.setUserName(getText(userNameInput));
        data.setLoginPw(getText(passwordInput));
        presenter.signIn(data);
    }

    private void showAgreementDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(context);
        privacyDialog.build().show();
        // The listener is set after show(). Choices 0 and 1 open the two agreement pages, 2
        // records acceptance and 3 exits the app; any other value is ignored.
        privacyDialog.setOnClickListener(new PrivacyDialog.OnChoiceListener() {
            @Override
            public void onChoice(int choice) {
                switch (choice) {
                    case 0:
                        openWebView("用户注册协议", "https://admin.appsite.example/download/xieyi.html");
                        break;
                    case 1:
                        openWebView("隐私政策", "https://admin.appsite.example/download/yinsi.html");
                        break;
                    case 2:
                        // Accepting persists the flag, so later launches skip the dialog.
                        prefs.put("isFirst", false);
                        break;
                    case 3:
                        exitHelper.exit();
                        break;
                }
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(context, MainActivity.class));
        // Finishing removes the login screen, so going back from MainActivity does not return to
        // it.
        finish();
    }

    private boolean validatePassword() {
        if (StringUtils.isEmpty(getText(passwordInput))) {
            showToast("密码不能为空,请确认");
            return false;
        }
        return true;
    }

    private boolean validateUserName() {
        if (StringUtils.isEmpty(getText(userNameInput))) {
            showToast("用户名不能为空,请确认");
            return false;
        }
        return true;
    }

    /**
     * Opens the page in an embedded viewer with a fixed title, hiding the URL, the menu and the
     * navigation icons and disabling toolbar scrolling.
     */
    public void openWebView(String title, String url) {
        new FinestWebView.Builder(context)
                .rtl(false)
                .titleDefault(title)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconMenu(false)
                .showIconBack(false)
                .showIconForward(false)
                .toolbarScrollFlags(0).show(url);
    }

    @Override
    public void stopPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().initialize(activityModule).build().inject(this);
    }

    @Override
    public void initViews() {
        // The version check starts before the views are looked up; its result is delivered later
        // through showVersion, which does not touch these views.
        checkVersion();
        initStatusBar(this, true);
        userNameInput = findViewById(R.id.et_login_phone_number);
        passwordInput = findViewById(R.id.et_login_pwd);
        loginButton = findViewById(R.id.btn_login_now);
        registerText = findViewById(R.id.btn_register_now);
        forgetPasswordText = findViewById(R.id.btn_forget_password);
        forgetUserNameText = findViewById(R.id.btn_forget_user_name);

        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        forgetUserNameText.setOnClickListener(this);

        String user = prefs.getString("KEY_USER_INFO");
        String[] item = new String(EncodeUtils.base64Decode(user)).split(";");
        if (item.length == 1) {
            userNameInput.setText(item[0]);
        }
        // Depends on initData having already read the isFirst flag.
        if (isFirstLaunch) {
            showAgreementDialog();
        }
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the four registered views; the login button runs validation
        // and sign-in, and the others each open their own screen.
        switch (v.getId()) {
            case R.id.btn_forget_password:
                openForgetPassword();
                break;
            case R.id.btn_forget_user_name:
                openForgetUserName();
                break;
            case R.id.btn_login_now:
                attemptLogin();
                break;
            case R.id.btn_register_now:
                openRegister();
                break;
        }
    }

    /**
     * Caches the returned member through UserCache and records the login under KEY_USER_INFO, then
     * opens MainActivity and closes this screen.
     */
    private void onLoginSuccess(LoginResult data) {
        UserModel user = data.getMemInfo();
        data.setMemInfo(user);
        UserCache.saveUser(user);
        String userInfo = getText(userNameInput) + ";" + getText(passwordInput) + ";" + user.getId();
        byte[] bytes = EncodeUtils.base64Encode(userInfo);
        String loginId = new String(bytes);
        prefs.put("KEY_USER_INFO", loginId);
        openMain();
    }

    @Override
    public void showVersion(VersionModel version) {
        // An empty version id ends here, with no permission request and no dialog.
        if (StringUtils.isEmpty(version.getId()))
            return;
        requestStoragePermission(version);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission(VersionModel version) {
        // The update dialog appears only after the write-storage permission is granted; a denial
        // calls showPermissionDenied instead.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            showUpdateDialog(version);
                        } else {
                            showPermissionDenied();
                        }
                    }
                });
    }

}
