/*
 * Recovers an account name by SMS. The SMS button checks the phone and sends it to the presenter,
 * and showToken stores the returned code id, unlocks confirmation and starts a 60-second lockout
 * of the button. Confirm checks the phone, that a code id has arrived and that a code was typed.
 * submitFind then sends phone, code id and code in a ReqFindUserNameModel, and showResult shows
 * the server's message and closes the screen. Only one submit request is made, unlike the password
 * screen.
 */
package com.cymenix.app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.login.LoginPresenter;
import com.cymenix.base_common.login.LoginView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.ReqFindUserNameModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 忘记账号
 */
@ActivityScope
public class ForgetUserNameActivity extends BaseActivity implements View.OnClickListener, LoginView {

    private EditText phoneEdit,codeEdit;
    private TextView fetchSmsButton,confirmButton;

    /**
     * Countdown start value in seconds; it is static, so every instance of this screen shares it.
     */
    private static int countdownSeconds = 60;
    private ArrayList<Disposable> disposables = new ArrayList();
    /**
     * Becomes true only in showToken; checkInput blocks confirmation until then.
     */
    private boolean codeSent = false;

    //发送验证码
    private String codeId;

    @Inject
    LoginPresenter presenter;
    /**
     * Rebuilt on every confirm, so a retry sends the latest phone and code.
     */
    private ReqFindUserNameModel request;


    /**
     * 找回账号:写入数据并提交
     */
    private void submitFind() {
        request = new ReqFindUserNameModel();
        request.setPhoneNumber(textOf(phoneEdit));
        // The code id from showToken goes into the id field.
        request.setId(codeId);
        request.setCodeValue(textOf(codeEdit));

        presenter.submitForm(request);
    }

    /**
     * 开始倒计时，60秒
     */
    private void startCountdown() {

        // interval from 0 with take(61) emits 0 to 60, and map turns these into 60 down to 0. The
        // label counts from "60秒重新获取" down to "0秒重新获取" over 60 seconds, then onComplete restores
        // it and re-enables the button.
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

                        // Reapplied on every tick, so the button cannot be tapped again until
                        // onComplete.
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

        // Requires the exact mobile number format as well as non-empty text; a malformed number
        // gets a toast and no request.
        if (!isEmpty(textOf(phoneEdit)) && RegexUtils.isMobileExact(textOf(phoneEdit))) {
            LoginData data = new LoginData();
            data.setPhoneNumber(textOf(phoneEdit));

            // The SMS step goes through presenter.login with only the phone number set.
            presenter.login(data);

        } else {
            showToast("手机号格式有误,请确认");
        }
    }


    /**
     * 验证用户输入
     * @return 结果
     */
    private boolean checkInput() {

        // Checks stop at the first failure, in this order: phone present, code id received, code
        // typed.
        if (!checkPhone()) {
            return false;
        } else if (!codeSent) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        } else if (isEmpty(textOf(codeEdit))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }

        return true;
    }

    /**
     * Only emptiness is checked; the SMS step adds a format check in sendSms, while confirm uses
     * this check alone for the phone.
     */
    private boolean checkPhone() {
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
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void initView() {

        initTitleBar(this, true);

        phoneEdit = findViewById(R.id.et_reg_user_phone);
        codeEdit = findViewById(R.id.et_verify_code);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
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
                if (checkPhone()) {
                    sendSms();
                }
                break;
            case R.id.btn_reg_confirm:
                //找回账号
                if (checkInput()) {
                    submitFind();
                }
                break;
        }
    }

    @Override
    public void showResult(CommonResult result) {
        // The toast text comes from the result's getOptMsg, and the screen closes whatever that
        // message says.
        showToast(result.getOptMsg());
        finish();

    }

    @Override
    public void setTitle(TextView view) {
        view.setText("忘记账号");
    }

    @Override
    public void showToken(String value) {
        // Sets the code id and codeSent that checkInput and submitFind need; the countdown starts
        // here rather than on the tap.
        codeSent = true;
        codeId = value;
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_user_name;
    }

    @Override
    public void initData() {

    }
}
