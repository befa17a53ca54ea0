/*
 * Sets a first payment password or changes an existing one, depending on the boolean intent extra
 * "data" (default false, which means change). In set mode the code section is hidden, and the
 * reset button uploads the hashed password straight through presenter.uploadProfile. In change
 * mode the user first requests an SMS code through presenter.saveProfile, and showMessage stores
 * the returned id and starts a 60-second countdown. The reset button then sends the id and the
 * typed code to presenter.checkVerifyCode, and onCodeChecked uploads the password. Both paths end
 * in onProfileUpdated.
 */
package com.cymenix.app.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.base_common.account.ProfilePresenter;
import com.cymenix.base_common.account.ProfileView;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UpdatePayPasswordActivity extends BaseActivity implements View.OnClickListener, ProfileView {
    private TextView phoneTextView;
    private EditText verifyCodeEdit;
    private TextView fetchSmsView;
    private EditText newPayPasswordEdit;
    private EditText confirmPayPasswordEdit;
    private Button resetButton;
    @Inject
    ProfilePresenter presenter;

    private LoginData loginData;

    private String codeId;
    private static int countdownSeconds = 60;

    /**
     * Read once in initData; initView, initTitle, onClick, validatePayPassword and
     * onProfileUpdated all branch on it, so initData has to run before the view and title are set
     * up.
     */
    private boolean isSettingPayPassword;

    private ArrayList<Disposable> disposables = new ArrayList<>();
    private LinearLayout layoutCodeContainer;

    @Override
    public void stopPresenter() {
        presenter.detachView();
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initData() {
        // A missing extra gives false, so the screen opens in change mode.
        isSettingPayPassword =  this.getIntent().getBooleanExtra("data", false);

        loginData = new LoginData();
        loginData.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
    }

    @Override
    public void initView() {
        initToolbar(this, true);
        phoneTextView = findViewById(R.id.tv_login_phone);
        verifyCodeEdit = findViewById(R.id.et_verify_code);
        fetchSmsView = findViewById(R.id.btn_fetch_sms);
        newPayPasswordEdit = findViewById(R.id.et_new_pass);
        confirmPayPasswordEdit = findViewById(R.id.et_new_pay_pass_confirm);
        resetButton = findViewById(R.id.btn_reset_login_pwd);
        layoutCodeContainer = findViewById(R.id.ll_code_container);
        // Set mode needs no SMS code, so the code container is hidden.
        if (isSettingPayPassword) layoutCodeContainer.setVisibility(View.GONE);
        else layoutCodeContainer.setVisibility(View.VISIBLE);

        phoneTextView.setText(loginData.getPhoneNumber());

        resetButton.setOnClickListener(this);
        fetchSmsView.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == resetButton) {
            // Set mode skips validateCodeSent because no code is requested there.
            if (isSettingPayPassword) {
                // 设置支付密码
                if (validatePayPassword()) {
                    // The password is sent as a lowercase digest from EncryptUtils.encryptMD5ToString, not as plain text.
                    // onCodeChecked produces the same form.
                    loginData.setPayPw(EncryptUtils.encryptMD5ToString(getInputText(confirmPayPasswordEdit)).toLowerCase());
                    presenter.uploadProfile(loginData);
                }
            } else {
                // 修改支付密码
                if (validateCodeSent() && validatePayPassword()) {
                    // Only the code is submitted here; the password is hashed and uploaded later,
                    // in onCodeChecked.
                    submitCodeCheck();
                }
            }
        } else if (v == fetchSmsView) {
            requestVerifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every countdown so that none keeps updating views after the activity is
        // destroyed.
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void initTitle(TextView v) {      
        if (isSettingPayPassword) {
            v.setText(getStringRes(R.string.label_set_pay_password));
            // Removing the navigation icon leaves set mode with no toolbar back arrow.
            toolbar.setNavigationIcon(null);
        } else
            v.setText(getStringRes(R.string.label_update_pay_password));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pay_password;
    }

    /**
     * 发送验证码
     */
    private void requestVerifyCode() {
        // Sends loginData, which holds the cached phone number, through presenter.saveProfile; no
        // field is validated first.
        presenter.saveProfile(loginData);
    }

    /**
     * 提交验证码校验
     */
    private void submitCodeCheck() {
        // The code id is written to both codeId and id, and the typed code is read at submit time.
        loginData.setCodeId(codeId);
        loginData.setId(codeId);
        loginData.setCodeValue(getInputText(verifyCodeEdit));
        presenter.checkVerifyCode(loginData);
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // take(61) on a one-second interval starting at 0 maps ticks 0 to 60 onto labels 60 to 0;
        // the button stays unclickable until onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return countdownSeconds - aLong;
                    }
                })
                // 不在UI线程进行订阅
                .subscribeOn(Schedulers.io())
                // 在UI线程,订阅者也在UI线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        fetchSmsView.setClickable(false);
                        fetchSmsView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        String text =  aLong + "秒重新获取";
                        fetchSmsView.setText(text);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        fetchSmsView.setText(R.string.message_fetch_verify_code);
                        fetchSmsView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsView.setClickable(true);
                    }
                });
    }

    /**
     * 验证短信验证码是否已发送
     */
    private boolean validateCodeSent() {
        if (StringUtils.isEmpty(codeId)) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }
        return true;
    }

    /**
     * 验证密码
     */
    private boolean validatePayPassword() {
        if (StringUtils.isEmpty(getInputText(newPayPasswordEdit))) {
            showToast("请输入密码");
            return false;
        }

        // Only a minimum is enforced: 5 characters fail and 6 or more pass, with no upper limit.
        if (getInputText(newPayPasswordEdit).length() < 6) {
            showToast("密码格式有误,请确认");
            return false;
        }

        if (StringUtils.isEmpty(getInputText(confirmPayPasswordEdit))) {
            showToast("请再次输入密码");
            return false;
        }

        // Unlike on the login-password screen, a mismatch returns false right here.
        if (!StringUtils.equals(getInputText(newPayPasswordEdit), getInputText(confirmPayPasswordEdit))) {
            showToast("两次输入的密码不一致");
            return false;
        }

        // The typed code is required only in change mode, since set mode hides the code input.
        if (!isSettingPayPassword && StringUtils.isEmpty(getInputText(verifyCodeEdit))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }

        return true;
    }

    /**
     * 提交新的支付密码
     */
    @Override
    public void onCodeChecked(String message) {
        // Reads the confirm field again at this point, so the uploaded value is whatever the field
        // holds when the check reply arrives.
        loginData.setPayPw(EncryptUtils.encryptMD5ToString(getInputText(confirmPayPasswordEdit)).toLowerCase());
        presenter.uploadProfile(loginData);
    }

    @Override
    public void onProfileUpdated(String successCode) {
        // Set mode opens MainActivity before finishing, so the user lands there; change mode only
        // shows a toast and closes.
        if (isSettingPayPassword) {
            showToast("设置成功");
            startActivity(new Intent(context, MainActivity.class));
        } else showToast("修改成功");
        finish();
    }

    /**
     * 请求成功
     */
    @Override
    public void showMessage(String message) {
        // The string is kept as the code id that validateCodeSent and submitCodeCheck use.
        this.codeId = message;
        startCountdown();
    }
}
