/*
 * Runs a one-page registration form: the user requests an SMS code, then fills in the user name,
 * passwords, inviter ID, phone and code, and confirms. Confirming starts a chain of presenter
 * calls, each begun from the previous callback. fetchUser checks the inviter and answers in
 * showUserInfo; fetchCode submits the phone and SMS code and answers in showCode; fetchState
 * creates the account and answers in showState, which toasts and closes the screen. showPhone sets
 * codeSent and codeId and starts a 60-second countdown on the fetch button. validateForm refuses
 * to confirm until codeSent is true.
 */
package com.cymenix.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.AccountPresenter;
import com.cymenix.base_common.login.AccountView;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.UserModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class RegUserActivity extends BaseActivity implements View.OnClickListener, AccountView {

    private EditText userNameInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private EditText payPasswordInput;
    private EditText payConfirmInput;
    private EditText inviterPhoneInput;
    private EditText phoneInput;
    private EditText verifyCodeInput;
    private TextView fetchSmsButton;
    private CheckBox agreeCheckBox;
    private TextView viewAgreementText;
    private TextView confirmButton;
    @Inject
    AccountPresenter presenter;
    /**
     * Collects countdown subscriptions as they start; each run of startCountdown adds a new entry.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Countdown length in seconds; startCountdown emits one more value than this, counting from
     * this number down to 0.
     */
    private static int COUNTDOWN_SECONDS = 60;
    /**
     * Set only in showPhone; validateForm blocks confirmation while it is false.
     */
    private boolean codeSent = false;
    private String codeId;
    /**
     * Built in submitRegister and completed in showCode, so showCode depends on submitRegister
     * having run first in the same confirmation.
     */
    private LoginData pendingData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reg_user;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showFlag(String res) {

    }

    @Override
    public void showState(String res) {
        // Final step of the chain; the result string is not inspected, and any call closes the
        // screen.
        showToast("注册成功");
        finish();
    }

    @Override
    public void setupToolbar(TextView titleText) {
        titleText.setText("注册");
    }

    @Override
    public void showUserInfo(UserModel model) {
        // If no inviter is found the chain stops here, and the form stays filled so it can be
        // corrected.
        if(model == null || model.getId() == null){
            showToast("推荐人ID不存在");
            return;
        }
        submitRegister();
    }

    @Override
    public void showCode(String code) {
        // Adds the account fields to the request that already holds the phone and code. The
        // password comes from the confirm field, which validateForm has checked equals the first
        // entry.
        pendingData.setUserId(null);
        pendingData.setUserName(getText(userNameInput));
        pendingData.setLoginPw(getText(confirmPasswordInput));
        presenter.fetchState(pendingData);
    }

    @Override
    public void showPhone(String id) {
        codeSent = true;
        codeId = id;
        startCountdown();
    }

    private void checkInviterPhone() {
        LoginData data = new LoginData();
        // The inviter ID field's text is sent as the phone number for the lookup.
        data.setPhoneNumber(getText(inviterPhoneInput));
        presenter.fetchUser(data);
    }

    private void submitRegister() {
        pendingData = new LoginData();
        pendingData.setPhoneNumber(getText(phoneInput));
        pendingData.setInviCode(getText(inviterPhoneInput));
        // codeId fills both id and codeId. It is null only if showPhone never ran, and
        // validateForm's codeSent check stops confirmation in that case.
        pendingData.setId(codeId);
        pendingData.setCodeId(codeId);
        pendingData.setCodeValue(getText(verifyCodeInput));
        presenter.fetchCode(pendingData);
    }

    private void startCountdown() {
        // Emits 0, 1, 2 and so on once a second, starting at once. take(61) stops after 60, and
        // the map turns each n into 60 - n, so the button counts from 60 down to 0 before
        // onComplete restores it. For example, the fourth tick has n = 3 and shows 57.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return COUNTDOWN_SECONDS - aLong;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        // The button stays unclickable for the whole countdown, so no other SMS
                        // request can start until onComplete.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setText(value + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        fetchSmsButton.setText(R.string.message_fetch_verify_code);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setClickable(true);
                    }
                });
    }

    private void requestVerifyCode() {
        // Stricter than validatePhone: besides being non-empty, the number must pass the exact
        // mobile pattern before fetchFlag is called.
        if(isEmpty(getText(phoneInput))
                || !RegexUtils.isMobileExact(getText(phoneInput))){
            showToast("手机号格式有误,请确认");
            return;
        }
        LoginData data = new LoginData();
        data.setPhoneNumber(getText(phoneInput));
        presenter.fetchFlag(data);
    }

    private boolean validateForm(){
        if(isEmpty(getText(userNameInput))) {
            showToast("请输入用户名");
            return false;
        }
        // Lengths from 8 to 20 inclusive pass, so a 7-character name fails and a 20-character one
        // passes.
        if(isLengthOutOfRange(getText(userNameInput), 8, 20)) {
            showToast("用户名长度不正确,重新输入");
            return false;
        }
        if(isEmpty(getText(passwordInput))) {
            showToast("请输入登录密码");
            return false;
        }
        if(isLengthOutOfRange(getText(passwordInput), 8, 20)) {
            showToast("登录密码长度不正确,重新输入");
            return false;
        }
        if(isEmpty(getText(confirmPasswordInput))) {
            showToast("再次输入登录密码");
            return false;
        }
        // Compared only after both fields are known to be non-empty; any mismatch stops here.
        if(!StringUtils.equals(getText(passwordInput),
                getText(confirmPasswordInput))) {
            showToast("登录密码不一致");
            return false;
        }
        if(isEmpty(getText(inviterPhoneInput))) {
            showToast("请输入推荐人ID");
            return false;
        }
        if(!validatePhone()) return false;
        // Confirmation needs showPhone to have run first, because the codeId it stores is sent
        // along with the code.
        if(!codeSent) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }
        if(isEmpty(getText(verifyCodeInput))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }
        if(!agreeCheckBox.isChecked()) {
            showToast("请勾选协议");
            return false;
        }
        return true;
    }

    /**
     * Checks only that the phone field is non-empty; the mobile pattern check lives in
     * requestVerifyCode and is not applied on confirm.
     */
    private boolean validatePhone() {
        if(isEmpty(getText(phoneInput))) {
            showToast("请输入11位手机号");
            return false;
        }
        return true;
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
        userNameInput = findViewById(R.id.et_reg_user_name);
        passwordInput = findViewById(R.id.et_reg_pass_word);
        confirmPasswordInput = findViewById(R.id.et_reg_confirm_pass_word);
        payPasswordInput = findViewById(R.id.et_reg_paw_password);
        payConfirmInput = findViewById(R.id.et_reg_paw_password_confirm);
        inviterPhoneInput = findViewById(R.id.et_reg_tuijianren_phone);
        phoneInput = findViewById(R.id.et_reg_user_phone);
        verifyCodeInput = findViewById(R.id.et_verify_code);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
        agreeCheckBox = findViewById(R.id.cb_xieyi);
        viewAgreementText = findViewById(R.id.btn_view_xieyi);
        confirmButton = findViewById(R.id.btn_reg_confirm);

        fetchSmsButton.setOnClickListener(this);
        viewAgreementText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fetch_sms:
                // validatePhone runs before requestVerifyCode, which repeats the empty check and
                // adds the pattern check.
                if(!validatePhone()) return;
                requestVerifyCode();
                break;
            case R.id.btn_view_xieyi:
                openProtocol();
                break;
            case R.id.btn_reg_confirm:
                // Only a fully valid form starts the inviter lookup that begins the registration
                // chain.
                if(!validateForm()) return;
                checkInviterPhone();
                break;
        }
    }

    /**
     * Opens the registration agreement page in an embedded viewer with the URL and navigation
     * icons hidden.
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
                .show("https://admin.appsite.example/download/register.html");
    }

    /**
     * Returns true when the length is below min or above max, so both bounds are allowed. With 8
     * and 20, a length of 7 gives true, 8 and 20 give false, and 21 gives true.
     */
    public boolean isLengthOutOfRange(String subject, int min, int max) {
        return subject.length() < min || subject.length() > max;
    }
}
