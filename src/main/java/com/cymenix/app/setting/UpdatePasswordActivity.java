/*
 * Resets the login password after SMS verification. The fetch button sends loginData, which holds
 * the cached phone number, to presenter.verifyPassword. A code id that arrives through showMessage
 * is stored in codeId and starts a 60-second countdown. The reset button requires that id, a
 * matching pair of 6 to 18 character passwords and a typed code; it then fills loginData and calls
 * presenter.changePassword. onPasswordReset opens the login screen on a cleared task, stores the
 * Base64 user name in SPUtils and finishes.
 */
package com.cymenix.app.setting;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.base_common.account.PasswordPresenter;
import com.cymenix.base_common.account.PasswordView;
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

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener, PasswordView {
    private TextView phoneTextView;
    private EditText verifyCodeEdit;
    private TextView fetchSmsView;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private Button resetButton;
    @Inject
    PasswordPresenter presenter;
    @Inject
    SPUtils spUtils;

    /**
     * Built once in initData and reused for every request, so fields set for changePassword stay
     * on it if another code is requested.
     */
    private LoginData loginData;

    private String codeId;
    private static int countdownSeconds = 60;

    /**
     * Subscriptions from every countdown; onDestroy disposes all of them so that no timer updates
     * views of a destroyed activity.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();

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
        loginData = new LoginData();
        loginData.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
    }

    @Override
    public void initView() {
        this.initToolbar(this, true);
        phoneTextView = findViewById(R.id.tv_login_phone);
        verifyCodeEdit = findViewById(R.id.et_verify_code);
        fetchSmsView = findViewById(R.id.btn_fetch_sms);
        newPasswordEdit = findViewById(R.id.et_new_pass);
        confirmPasswordEdit = findViewById(R.id.et_new_pass_confirm);
        resetButton = findViewById(R.id.btn_reset_login_pwd);

        // This shows the phone number from loginData, which initData set.
        phoneTextView.setText(loginData.getPhoneNumber());

        fetchSmsView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == resetButton) {
            if (validateCode() && validatePasswords()) {
                // codeId goes into both codeId and id. The password is taken from the confirm
                // field, which validatePasswords has just shown equals the new one.
                loginData.setCodeId(codeId);
                loginData.setId(codeId);
                loginData.setCodeValue(getInputText(verifyCodeEdit));
                loginData.setLoginPw(getInputText(confirmPasswordEdit));
                presenter.changePassword(loginData);
            }
        } else if (v == fetchSmsView) {
            // There is no local check here; repeat requests are limited only by the button being
            // unclickable while a countdown runs.
            presenter.verifyPassword(loginData);
        }
    }

    @Override
    protected void onDestroy() {
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void initTitle(TextView v) {
        v.setText(getStringRes(R.string.label_update_password));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    /**
     * 验证验证码
     */
    private boolean validateCode() {
        // Only checks that an id was received; the typed code itself is checked at the end of
        // validatePasswords.
        if (StringUtils.isEmpty(this.codeId)) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }

        return true;
    }

    /**
     * 验证密码
     */
    private boolean validatePasswords() {
        if (StringUtils.isEmpty(getInputText(newPasswordEdit))) {
            showToast("请输入密码");
            return false;
        }

        // The length range is inclusive, 6 to 18: 5 characters fail, 6 and 18 pass, 19 fails.
        if (getInputText(newPasswordEdit).length() < 6 || getInputText(newPasswordEdit).length() > 18) {
            showToast("密码格式有误,请确认");
            return false;
        }

        if (StringUtils.isEmpty(getInputText(confirmPasswordEdit))) {
            showToast("请再次输入密码");
            return false;
        }

        // On a mismatch this branch shows its toast and falls through to the final return false;
        // the typed code is checked only once the two passwords match.
        if (!StringUtils.equals(getInputText(newPasswordEdit), getInputText(confirmPasswordEdit))) {
            showToast("两次输入的密码不一致");
        } else {
            if (StringUtils.isEmpty(getInputText(verifyCodeEdit))) {
                showToastRes(R.string.hint_verify_code);
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public void onPasswordReset(String message) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so Back
        // from the login screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        String userName = UserCache.loadUser().getUserName();
        // The user name from UserCache is turned into bytes with the platform default charset
        // before Base64 encoding; Base64.DEFAULT ends the output with a line break.
        String base64 = Base64.encodeToString(userName.getBytes(), Base64.DEFAULT);
        spUtils.put("KEY_USER_INFO", base64);
        showToast("修改成功");
        finish();
    }

    @Override
    public void showMessage(String codeId) {
        // The incoming string is the code id that validateCode later requires; each call starts a
        // new countdown.
        this.codeId = codeId;
        startCountdown();
    }

    private void startCountdown() {
        // Emits 61 ticks one second apart, starting at once, and maps tick n to 60 - n, so the
        // button reads 60 down to 0 before onComplete makes it clickable again.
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
}
