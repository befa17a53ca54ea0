/*
 * Collects a phone number, checks it against an exact mobile pattern and requests a token through
 * TokenPresenter. It then hands the phone, the token and the registration state on to
 * VerifyCodeViewActivity. The invite code and the isReg flag come from the launching intent. A
 * non-empty invite code shows the agreement tip and requires the agreement checkbox before
 * submitting. When opened without extras, isRegister is false and no checkbox is required.
 */
package com.cymenix.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.ClearableEditTextWithIcon;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.TokenPresenter;
import com.cymenix.base_common.login.TokenView;
import com.cymenix.base_common.model.member.LoginData;

import javax.inject.Inject;

@ActivityScope
public class PhoneActivity extends BaseActivity implements View.OnClickListener, TokenView {

    private ClearableEditTextWithIcon phoneInput;
    private Button nextButton;
    @Inject
    TokenPresenter presenter;
    /**
     * Null when the launching intent carries no inviCode extra.
     */
    private String inviteCode;
    private boolean isRegister;
    private Intent launchIntent;
    private LinearLayout tipLayout;
    private TextView tipText;
    private TextView protocolButton;
    private CheckBox agreeCheckBox;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone;
    }

    @Override
    public void initData() {
        launchIntent = getIntent();
        // Defaults to false, so only a caller that passes isReg true marks the flow as
        // registration.
        isRegister = launchIntent.getBooleanExtra("isReg", false);
        inviteCode = launchIntent.getStringExtra("inviCode");
    }

    @Override
    public void setupToolbar(TextView titleText) {
    }

    private void submitPhone() {
        if(isEmpty(getText(phoneInput))
                || !RegexUtils.isMobileExact(getText(phoneInput))){
            showToast("手机号格式有误,请确认");
            return;
        }
        LoginData data = new LoginData();
        // The invite code is attached only when present, so without one the request carries just
        // the number.
        if(!isEmpty(inviteCode))
            data.setInviCode(inviteCode);
        data.setPhoneNumber(getText(phoneInput));
        presenter.fetchToken(data);
    }

    @Override
    public void showAuthToken(String token) {
        // The presenter calls this with the token. The token travels as the id extra, and the
        // invite code is added only when non-empty; then this screen closes.
        Intent intent = new Intent(context, VerifyCodeViewActivity.class);
        if(!isEmpty(inviteCode))
            intent.putExtra("inviCode", inviteCode);
        intent.putExtra("phone", getText(phoneInput));
        intent.putExtra("id", token);
        intent.putExtra("isReg", isRegister);
        startActivity(intent);
        finish();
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
        initStatusBar(this, true);
        phoneInput = findViewById(R.id.et_reg_phone_number);
        tipLayout = findViewById(R.id.ll_reg_tip);
        nextButton = findViewById(R.id.btn_invite_next_step);
        tipText = findViewById(R.id.tv_tip);
        protocolButton = findViewById(R.id.btn_open_reg_index);
        agreeCheckBox = findViewById(R.id.cb_reg_user);
        // The tip stays in its layout's default state unless an invite code was passed; onClick
        // uses the same condition to require the checkbox.
        if(!isEmpty(inviteCode)) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText("注册即代表您已同意《" + AppUtils.getAppName() + "》");
        }
        nextButton.setOnClickListener(this);
        protocolButton.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite_next_step:
                // With an invite code the checkbox must be ticked; without one the phone is
                // submitted directly.
                if(!isEmpty(inviteCode)) {
                    if(agreeCheckBox.isChecked())
                        submitPhone();
                    else
                        showToast("请仔细阅读注册协议后，勾选确认");
                } else {
                    submitPhone();
                }
                break;
            case R.id.btn_open_reg_index:
                openProtocol();
                break;
        }
    }

    /**
     * Shows the service protocol page bundled in the app assets, titled with the register_protocol
     * string.
     */
    public void openProtocol() {
        new FinestWebView.Builder(this)
                .rtl(false)
                .titleDefaultRes(R.string.register_protocol)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconMenu(false)
                .showIconBack(false)
                .showIconForward(false)
                .toolbarScrollFlags(0)
                .show("file:///android_asset/serviceProtocol/index.html");
    }
}
