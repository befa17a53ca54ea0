/*
 * Transfers points from the logged-in user to another user ID, guarded by a pay password and an
 * SMS code. The screen runs as three round trips through the LoginPresenter. fetchLoginResult
 * returns the balance to showLoginResult; login with the stored phone number requests the SMS and
 * returns a token to showLoginToken; requestCode submits the transfer and answers in showCode.
 * validateInput lets a transfer through only after a token has arrived, and a successful transfer
 * reloads the balance and clears the input fields. A sixty-second countdown blocks repeat SMS
 * requests, and its subscriptions are kept so onDestroy can dispose of them.
 */
package com.cymenix.app.points;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.points.ReqJiFenZhuanRangTaRenModel;
import com.cymenix.base_common.presenter.LoginPresenter;
import com.cymenix.base_common.presenter.LoginView;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class JiFenZhuanRangTaRenActivity extends BaseActivity implements View.OnClickListener, LoginView {

    @Inject
    LoginPresenter presenter;
    @Inject
    SPUtils resourceUtils;
    private TextView integralBalanceText;
    private EditText amountInput, receiverIdInput, payPasswordInput, receiverIdConfirmInput, smsCodeInput;
    private TextView fetchSmsButton, confirmButton, phoneText;
    /**
     * Minimum transfer amount, taken from the stored keyAgentIntegral setting, or 500 when that
     * setting is empty.
     */
    private BigDecimal minIntegralValue;
    private String chnType;
    private String pageTitle;
    /**
     * Each countdown subscription is added here in onSubscribe and disposed in onDestroy, so a
     * running timer stops updating the button once the screen is gone.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Length of the SMS countdown in seconds.
     */
    private static int countdownSeconds = 60;
    private boolean smsTokenReceived = false;
    /**
     * Token returned after the SMS code is requested. validateInput checks for it to know a code
     * was requested, and it is sent as the request id.
     */
    private String smsToken;
    /**
     * The raw setting string, kept to fill the hint and the error messages.
     */
    private String minIntegral;

    private void clearInputs() {
        amountInput.setText("");
        receiverIdInput.setText("");
        receiverIdConfirmInput.setText("");
        payPasswordInput.setText("");
        smsCodeInput.setText("");
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setupInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void readIntent() {
        // A non-empty value that is not a number makes the BigDecimal constructor below throw.
        minIntegral = resourceUtils.getString("keyAgentIntegral");
        if (StringUtils.isEmpty(minIntegral)) {
            minIntegralValue = new BigDecimal(500);
        } else {
            minIntegralValue = new BigDecimal(minIntegral);
        }
        chnType = getIntent().getStringExtra("data");
        pageTitle = getIntent().getStringExtra("from");
    }

    @Override
    public void initViews() {
        initTitleBar(JiFenZhuanRangTaRenActivity.this, true);
        integralBalanceText = findViewById(R.id.tv_jifen_yu_e);
        amountInput = findViewById(R.id.tv_zhuanrang_jifen);
        receiverIdInput = findViewById(R.id.tv_jieshouren_id);
        receiverIdConfirmInput = findViewById(R.id.tv_jieshouren_id_confirm);
        payPasswordInput = findViewById(R.id.tv_paw_pwd);
        phoneText = findViewById(R.id.tv_user_phone_number);
        smsCodeInput = findViewById(R.id.tv_sms_code);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
        confirmButton = findViewById(R.id.btn_trans_to_other_confirm);
        // The phone number shown comes from the cached user, the same number sendSmsCode sends.
        phoneText.setText(UserCache.loadUser().getPhoneNumber());
        fetchSmsButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        amountInput.setHint(StringUtils.getString(R.string.atleast_500_hint, new Object[]{minIntegral}));
        // Fetches the balance when the screen opens; showLoginResult fills it in.
        loadConfig();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if (view == fetchSmsButton) {
            sendSmsCode();
        } else if (view == confirmButton) {
            // The transfer is sent only when every check passes. The first check that fails shows
            // its own message.
            if (validateInput()) {
                submitTransfer();
            }
        }
    }

    private void submitTransfer() {
        ReqJiFenZhuanRangTaRenModel request = new ReqJiFenZhuanRangTaRenModel();
        request.setFromUserId(new FormData().getUserId());
        // The recipient comes from the confirm field, which validateInput has already required to
        // equal the first ID field.
        request.setToUserId(getInputText(receiverIdConfirmInput));
        request.setNumber(getInputText(amountInput));
        // The SMS token goes in the id field, and the typed code goes next to it.
        request.setId(smsToken);
        request.setCodeValue(getInputText(smsCodeInput));
        // The pay password is sent only after the EncryptUtils.encryptMD5ToString transform and lower-casing, never as typed.
        request.setPayPw(EncryptUtils.encryptMD5ToString(getInputText(payPasswordInput)).toLowerCase(Locale.ROOT));
        request.setChnType(chnType);
        presenter.requestCode(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            for (int i = 0; i < disposables.size(); i++) {
                (disposables.get(i)).dispose();
            }
        }
    }

    private void startCountdown() {
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. take(61) keeps 0 to 60, and
        // the map turns n into 60 - n, so the button counts down from 60 to 0 seconds before
        // onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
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
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        // Clickable is turned off on every tick, so the SMS button cannot start
                        // another request until onComplete turns it back on.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        String time = aLong + "秒重新获取";
                        fetchSmsButton.setText(time);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        fetchSmsButton.setText(R.string.message_fetch_verify_code);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setClickable(true);
                    }
                });
    }

    @Override
    public void showCode(String msg) {
        // After a successful transfer, shows the server message, refreshes the balance and empties
        // the form, including the password and code fields.
        showToast(msg);
        loadConfig();
        clearInputs();
    }

    @Override
    public void showLoginResult(LoginResult result) {
        // Channel type "5" shows a different balance field from the login result; any other type
        // shows the general sum.
        if (StringUtils.equals("5", chnType)) {
            integralBalanceText.setText(result.getIntegralYsbigSum() + "积分");
        } else {
            integralBalanceText.setText(result.getIntegralSum() + "积分");
        }
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText(pageTitle + " - 转让(他人)");
    }

    @Override
    public void showLoginToken(String token) {
        smsTokenReceived = true;
        smsToken = token;
        // The countdown starts only once the token comes back, not when the button is tapped.
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen_zhuanrang_taren;
    }

    private boolean validateInput() {
        // the amount must be a number not below the configured minimum
        try {
            // Empty or non-numeric text throws and gets the same minimum-amount message. With the
            // default of 500, "499.9" is rejected and "500" passes.
            BigDecimal input = new BigDecimal(amountInput.getText().toString());
            if (input.compareTo(minIntegralValue) < 0) {
                showToast(StringUtils.getString(R.string.atleast_500, new Object[]{minIntegral}));
                return false;
            }
        } catch (Exception e) {
            showToast(StringUtils.getString(R.string.atleast_500, new Object[]{minIntegral}));
            return false;
        }
        if (StringUtils.isEmpty(getInputText(receiverIdInput))) {
            showToast("请输入接收人ID号");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(receiverIdConfirmInput))) {
            showToast("请输入确认接收人ID号");
            return false;
        }
        // The two ID entries must be equal strings before the transfer can be sent.
        if (!StringUtils.equals(getInputText(receiverIdInput), getInputText(receiverIdConfirmInput))) {
            showToast("接收人ID号不一致");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(payPasswordInput))) {
            showToast("请输入支付密码");
            return false;
        }
        // A pay password alone is not enough. The SMS code must have been requested first, since
        // that is what sets smsToken.
        if (StringUtils.isEmpty(smsToken)) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }
        if (StringUtils.isEmpty(getInputText(smsCodeInput))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }
        return true;
    }

    private void loadConfig() {
        presenter.fetchLoginResult(new FormData());
    }

    private void sendSmsCode() {
        // The SMS request goes through the presenter's login call and carries only the phone
        // number.
        LoginData loginData = new LoginData();
        loginData.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
        presenter.login(loginData);
    }
}
