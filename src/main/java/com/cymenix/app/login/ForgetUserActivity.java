/*
 * Runs a password reset in two server rounds. The SMS button checks the phone and requests a code,
 * and the code id delivered to showPhone unlocks submission and starts a 60-second lockout of the
 * button. Confirm validates every field, then submitReset stores phone, code id and typed code in
 * loginData and sends them. showCode adds the new password and user name to that same loginData
 * for a second request, and showFlag reports success and closes. showCode reads loginData, which
 * only submitReset creates, so it depends on a submit having happened first.
 */
package com.cymenix.app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.login.AccountPresenter;
import com.cymenix.base_common.login.AccountView;
import com.cymenix.base_common.annotation.ActivityScope;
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
public class ForgetUserActivity  extends BaseActivity implements View.OnClickListener,AccountView {


    private EditText userNameEdit,phoneEdit,verifyCodeEdit,passwordEdit,confirmPasswordEdit;
    private TextView fetchSmsButton,confirmButton;

    /**
     * Start value of the button countdown in seconds; it is static, so every instance of this
     * activity shares it.
     */
    private static int countdownSeconds = 60;
    /**
     * Collects the Disposable of each countdown subscription.
     */
    private ArrayList<Disposable> disposables = new ArrayList();
    /**
     * Becomes true once showPhone delivers a code id; checkInput refuses submission until then.
     */
    private boolean codeSent = false;

    //发送验证码
    private String codeId;

    @Inject
    AccountPresenter presenter;

    /**
     * Created in submitReset and reused by showCode, so the second request carries the phone, code
     * id and code from the first.
     */
    private LoginData loginData;


    /**
     * 找回密码:写入数据并提交
     */
    private void submitReset() {
        loginData = new LoginData();
        loginData.setPhoneNumber(textOf(phoneEdit));
        // The code id from showPhone fills both the id and codeId fields.
        loginData.setId(codeId);
        loginData.setCodeId(codeId);
        loginData.setCodeValue(textOf(verifyCodeEdit));

        presenter.fetchCode(loginData);
    }

    /**
     * 开始倒计时，60秒
     */
    private void startCountdown() {

        // interval from 0 with take(61) emits 0 to 60, and map turns these into 60 down to 0. The
        // button reads "60秒重新获取" at once and "0秒重新获取" after 60 seconds, then onComplete restores
        // the label. Ticks run on the io scheduler and the UI updates on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return countdownSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                        // Reapplied on every tick, so the button stays untappable until onComplete
                        // and no second code request can start during the countdown.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setText(aLong + "秒重新获取");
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

    /**
     * 获取验证码
     */
    private void sendSms() {

        // Unlike checkPhone, this also requires isMobileExact, so a non-empty but malformed number
        // gets a format toast instead of a request.
        if (!isEmpty(textOf(phoneEdit)) && RegexUtils.isMobileExact(textOf(phoneEdit))) {
            LoginData data = new LoginData();
            data.setPhoneNumber(textOf(phoneEdit));

            presenter.fetchFlag(data);

        } else {
            showToast("手机号格式有误,请确认");
        }
    }


    /**
     * 验证用户输入
     * @return 结果
     */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure with its own toast; e.g. a missing
        // user name is reported before anything about the phone.
        if (isEmpty(textOf(userNameEdit))) {
            showToast("请输入用户名");
            return false;
        } else if (!checkPhone()) {
            return false;
        } else if (!codeSent) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        } else if (isEmpty(textOf(verifyCodeEdit))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        } else if (isEmpty(textOf(passwordEdit))) {
            showToast("请输入密码");
            return false;
        } else if (isEmpty(textOf(confirmPasswordEdit))) {
            showToast("再次输入密码");
            return false;
        } else if (!StringUtils.equals(textOf(passwordEdit), textOf(confirmPasswordEdit))) {
            showToast("两次输入密码不一致");
            return false;
        }

        return true;
    }

    private boolean checkPhone() {
        // Only emptiness is checked here; the number format is checked in sendSms.
        if (isEmpty(textOf(phoneEdit))) {
            showToast("请输入11位手机号");
            return false;
        }

        return true;
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showFlag(String value) {
        // Ends the flow with a success toast and finish, whatever value is passed.
        showToast("修改成功");
        finish();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void initView() {

        initTitleBar(this, true);

        userNameEdit = findViewById(R.id.et_user_name);
        phoneEdit = findViewById(R.id.et_reg_user_phone);
        verifyCodeEdit = findViewById(R.id.et_verify_code);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
        passwordEdit = findViewById(R.id.et_reg_pass_word);
        confirmPasswordEdit = findViewById(R.id.et_reg_confirm_pass_word);
        confirmButton = findViewById(R.id.btn_reg_confirm);

        fetchSmsButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fetch_sms:
                // The empty check runs first, then sendSms adds the format check.
                if (checkPhone()) {
                    sendSms();
                }
                break;
            case R.id.btn_reg_confirm:
                //修改密码
                if (checkInput()) {
                    submitReset();
                }
                break;
        }
    }

    @Override
    public void setTitle(TextView view) {

        view.setText("忘记密码");
    }

    @Override
    public void showCode(String value) {

        // Completes the loginData built by submitReset with the confirmed password and user name,
        // then sends it as the second request.
        loginData.setLoginPw(textOf(confirmPasswordEdit));
        loginData.setUserName(textOf(userNameEdit));

        presenter.fetchRemark(loginData);
    }

    @Override
    public void showPhone(String value) {
        // Storing the value as codeId and setting codeSent let checkInput pass the code step; the
        // countdown starts here, not on the tap.
        codeSent = true;
        codeId = value;
        startCountdown();
    }

    @Override
    public void showUserInfo(UserModel item) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_user;
    }

    @Override
    public void showState(String value) {

    }

    @Override
    public void initData() {

    }
}
