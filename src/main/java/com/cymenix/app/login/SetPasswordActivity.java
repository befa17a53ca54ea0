/*
 * Screen where the user sets a password to finish either a registration or a password reset,
 * opened by VerifyCodeViewActivity. It reads a LoginData and an isReg flag from the launching
 * intent and validates the two password fields on submit. It then copies the password into the
 * LoginData and sends it to the StatusPresenter, whose showTag and showRemark callbacks each show
 * a success message and close the screen.
 */
package com.cymenix.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.ClearableEditTextWithIcon;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.StatusPresenter;
import com.cymenix.base_common.login.StatusView;
import com.cymenix.base_common.model.member.LoginData;

import javax.inject.Inject;

/**
 * @Description 设置密码
 */
@ActivityScope
public class SetPasswordActivity extends BaseActivity implements View.OnClickListener, StatusView {
    /**
     * injectComponent fills this field, and it stays null until then. attachPresenter and the
     * submit path both depend on injection having run first.
     */
    @Inject
    StatusPresenter presenter;

    private Intent loginIntent;
    private LoginData loginData;
    private Button submitButton;
    private ClearableEditTextWithIcon newPasswordInput;
    private ClearableEditTextWithIcon confirmPasswordInput;
    private boolean isRegistration;

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        loginIntent = getIntent();
        // These keys match the extras that VerifyCodeViewActivity.showError10 puts. A missing
        // loginData extra leaves the field null, which makes submitPassword do nothing. A missing
        // isReg defaults to false, the reset path.
        loginData = (LoginData) loginIntent.getSerializableExtra("loginData");
        isRegistration = loginIntent.getBooleanExtra("isReg", false);
    }


    @Override
    public void setupToolbar(TextView toolbarTitle) {
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_password;
    }


    @Override
    public void initViews() {
        setStatusBarDarkMode(this, true);
        newPasswordInput = findViewById(R.id.et_login_pwd_set);
        confirmPasswordInput = findViewById(R.id.et_login_pwd_confirm);
        submitButton = findViewById(R.id.btn_reg_set_pwd);
        submitButton.setOnClickListener(this);
    }


    /**
     * p层实现和V层关联
     */
    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    /**
     * v层点击事件总方法
     */
    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            if (validatePasswords()) {
                submitPassword();
            }
        }
    }


    private void submitPassword() {
        // When loginData is null, no request is sent and no message is shown. The confirm field's
        // text is used, which equals the new password once validatePasswords has passed.
        if (loginData != null) {
            loginData.setLoginPw(getTextNoSpace(confirmPasswordInput));
            // The isReg extra picks the presenter call: true sends fetchTag, while false or absent
            // sends fetchStatus.
            if (isRegistration) {
                presenter.fetchTag(loginData);
            } else {
                presenter.fetchStatus(loginData);
            }
        }
    }


    /**
     * 检验输入框
     */
    private boolean validatePasswords() {
        // Checks run in order and stop at the first failure, each with its own prompt. Length is
        // counted on getTextNoSpace's result: 5 characters fail, 6 and 18 pass, 19 fails.
        if (StringUtils.isEmpty(getTextNoSpace(newPasswordInput))) {
            showMessage("请输入密码");
            return false;
        }
        if (getTextNoSpace(newPasswordInput).length() < 6 || getTextNoSpace(newPasswordInput).length() > 18) {
            showMessage("密码格式有误,请确认");
            return false;
        }
        if (StringUtils.isEmpty(getTextNoSpace(confirmPasswordInput))) {
            showMessage("请再次输入密码");
            return false;
        }
        if (!StringUtils.equals(getTextNoSpace(newPasswordInput), getTextNoSpace(confirmPasswordInput))) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        return true;
    }


    @Override
    public void showRemark(String remark) {
        showMessage("修改成功");
        finish();
    }


    @Override
    public void showTag(String s) {
        showMessage("注册成功");
        finish();
    }


    @Override
    public void stopPresenter() {
        presenter.detachView();
    }
}
