/*
 * Screen for entering a four-character verification code for the phone number passed in the
 * launching intent. Typed characters are mirrored into four separate boxes. A 60-second countdown
 * on the resend button starts when the views are built, and again whenever the presenter reports a
 * new code id through showNotice. The resend button calls LoginPresenter2.register, and the next
 * button, shown only at four characters, calls login; both send a LoginData built from the intent
 * values and the typed code.
 */
package com.cymenix.app.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.login.LoginPresenter2;
import com.cymenix.base_common.login.NoticeView;
import com.cymenix.base_common.model.member.LoginData;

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
 * @Description 验证码获取
 */
@ActivityScope
public class VerifyCodeViewActivity extends BaseActivity implements View.OnClickListener, NoticeView {
    @Inject
    LoginPresenter2 presenter;

    /**
     * Holds every countdown subscription started by startCountdown so that onDestroy can dispose
     * them. The list is created in initData, which must run before initViews starts the first
     * countdown.
     */
    private ArrayList<Disposable> disposables;
    private Intent loginIntent;
    private TextView phoneTextView;
    private TextView codeDigit1View;
    private TextView codeDigit2View;
    private TextView codeDigit3View;
    private TextView codeDigit4View;
    private EditText codeEditText;
    private Button getCodeButton;
    private Button nextButton;
    /**
     * Code id from the intent's id extra, replaced by showNotice. onClick and showError10 send it
     * as both id and codeId.
     */
    private String codeId;
    private String inviteCode;
    private String phone;

    /**
     * Length of each countdown in seconds. startCountdown emits countdownSeconds + 1 values,
     * running from this value down to zero.
     */
    private int countdownSeconds = 60;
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
        disposables = new ArrayList<>();
        loginIntent = getIntent();
        codeId = loginIntent.getStringExtra("id");
        inviteCode = loginIntent.getStringExtra("inviCode");
        phone = loginIntent.getStringExtra("phone");
        isRegistration = loginIntent.getBooleanExtra("isReg", false);

    }


    @Override
    public void setupToolbar(TextView toolbarTitle) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void initViews() {
        setStatusBarDarkMode(this, true);

        phoneTextView = findViewById(R.id.tv_send_to_phone);
        codeDigit1View = findViewById(R.id.tv_code_1);
        codeDigit2View = findViewById(R.id.tv_code_2);
        codeDigit3View = findViewById(R.id.tv_code_3);
        codeDigit4View = findViewById(R.id.tv_code_4);
        codeEditText = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btn_verify_getmsg);
        nextButton = findViewById(R.id.btn_verify_getmsg_next);
        // Relies on initData having set phone. When isEmpty2 reports it empty, the label keeps its
        // layout text.
        if (!isEmpty2(phone)) {
            phoneTextView.setText("验证码已发送至 +86 " + phone);
        }
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        /**
         * 验证码展示
         */
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All four boxes are cleared first, so deleting a character also empties its box.
                // Lengths 1 to 4 then fill one box per character: "73" puts 7 and 3 in the first
                // two boxes. A length of 0 or more than 4 leaves every box blank.
                String value = s.toString();
                codeDigit1View.setText("");
                codeDigit2View.setText("");
                codeDigit3View.setText("");
                codeDigit4View.setText("");
                switch (value.length()) {
                    case 1:
                        codeDigit1View.setText(value.substring(0, 1));
                        break;
                    case 2:
                        codeDigit1View.setText(value.substring(0, 1));
                        codeDigit2View.setText(value.substring(1, 2));
                        break;
                    case 3:
                        codeDigit1View.setText(value.substring(0, 1));
                        codeDigit2View.setText(value.substring(1, 2));
                        codeDigit3View.setText(value.substring(2, 3));
                        break;
                    case 4:
                        codeDigit1View.setText(value.substring(0, 1));
                        codeDigit2View.setText(value.substring(1, 2));
                        codeDigit3View.setText(value.substring(2, 3));
                        codeDigit4View.setText(value.substring(3, 4));
                        break;
                    default:

                }
                // Exactly four characters swap the resend button for the next button. Any other
                // length brings back the resend button and hides next, so login can only be
                // requested with four characters entered.
                if (value.length() == 4) {
                    getCodeButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setText("下一步");
                } else {
                    getCodeButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                }
            }
        });

        //重新获取验证码
        startCountdown();

    }

    private void startCountdown() {
        // interval emits 0 at once and then one value per second. take keeps 61 values, 0 to 60,
        // and map turns them into 60, 59 … 0. The label therefore counts down for about 60 seconds
        // before onComplete re-enables the button.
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
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Disabling the button on every tick keeps it, and with it
                        // presenter.register, unavailable until the countdown completes.
                        getCodeButton.setEnabled(false);
                        getCodeButton.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        getCodeButton.setText(R.string.message_fetch_verify_code);
                        getCodeButton.setEnabled(true);
                    }
                });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);

    }

    @Override
    public void onClick(View v) {
        // The same LoginData is built for any click: codeId fills both id and codeId, and the code
        // value is the input's current text.
        LoginData loginData = new LoginData();
        loginData.setPhoneNumber(phone);
        loginData.setInviCode(inviteCode);
        loginData.setId(codeId);
        loginData.setCodeId(codeId);
        loginData.setCodeValue(getTextNoSpace(codeEditText));
        if (v == getCodeButton) {
            presenter.register(loginData);
        } else if (v == nextButton) {
            presenter.login(loginData);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every countdown subscription before the superclass teardown, so no tick touches
        // views of a destroyed activity. The null check skips disposal when initData never created
        // the list.
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void showNotice(String code_id) {
        // Starts a fresh countdown and stores the new code id, so later register, login or
        // showError10 calls send the updated id.
        startCountdown();
        codeId = code_id;
    }

    @Override
    public void showError10(String msg) {
        // Hands off to SetPasswordActivity using the loginData and isReg extras that it reads in
        // initData. It then finishes this activity, removing it from the back stack.
        Intent intent = new Intent(context, SetPasswordActivity.class);
        LoginData loginData = new LoginData();
        loginData.setPhoneNumber(phone);
        loginData.setInviCode(inviteCode);
        loginData.setId(codeId);
        loginData.setCodeId(codeId);
        loginData.setCodeValue(getTextNoSpace(codeEditText));
        intent.putExtra("loginData", loginData);
        intent.putExtra("isReg", isRegistration);
        startActivity(intent);
        finish();
    }

    @Override
    public void stopPresenter() {
        presenter.detachView();
    }
}
