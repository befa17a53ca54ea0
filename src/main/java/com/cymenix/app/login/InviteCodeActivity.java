/*
 * Collects an invite code, requires it to match an exact mobile-number pattern, and asks
 * UserInfoPresenter to look up the member it belongs to. The presenter is attached in
 * attachPresenter and detached in stopPresenter. Its answer arrives in showUser. That callback
 * either toasts an unknown-member message or starts PhoneActivity in registration mode carrying
 * the code, then closes this screen. The field text is read once for the lookup and again for the
 * extra, so an edit between the click and the reply changes what is forwarded.
 */
package com.cymenix.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.ClearableEditTextWithIcon;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.UserInfoPresenter;
import com.cymenix.base_common.login.UserInfoView;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.UserModel;

import javax.inject.Inject;

@ActivityScope
public class InviteCodeActivity extends BaseActivity implements View.OnClickListener, UserInfoView {

    /**
     * Holds the invite code despite its name; onClick validates its text and showUser forwards it.
     */
    private ClearableEditTextWithIcon phoneInput;
    private Button nextButton;
    @Inject
    UserInfoPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite_code;
    }

    /**
     * Sends the code as LoginData's phone number; the result comes back later through showUser.
     */
    private void checkInviteCode() {
        LoginData data = new LoginData();
        data.setPhoneNumber(getText(phoneInput));
        presenter.fetchUserInfo(data);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showUser(UserModel user) {
        // A null model or one without an id means no member matched the code; the screen stays
        // open so the user can retry.
        if(user == null || user.getId() == null){
            showToast(getResString(R.string.message_unknow_member));
            return;
        }
        Intent intent = new Intent(context, PhoneActivity.class);
        // PhoneActivity.initData reads these extra keys; isReg true plus a non-empty inviCode
        // switch it into registration mode with the agreement checkbox.
        intent.putExtra("isReg", true);
        intent.putExtra("inviCode", getText(phoneInput));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from PhoneActivity does
        // not return here.
        finish();
    }

    @Override
    public void setupToolbar(TextView titleText) {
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
        phoneInput = findViewById(R.id.et_invite_phone_number);
        nextButton = findViewById(R.id.btn_invite_next_step);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if(v == nextButton) {
            // Empty text fails first; otherwise the code must pass the library's exact mobile
            // check, so a short alphanumeric code, for example, is rejected before any presenter
            // call.
            if(StringUtils.isEmpty(getText(phoneInput))
                    || !RegexUtils.isMobileExact(getText(phoneInput))){
                showToast("邀请码格式有误,请确认");
                return;
            }
            checkInviteCode();
        }
    }
}
