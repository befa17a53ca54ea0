/*
 * Deletes the user's account after SMS-code confirmation. initData loads the cached user's phone
 * number into mLoginData, which initView displays, so initData has to run first. Tapping fetch
 * asks the presenter to send a code, and onCodeSent keeps its id and starts a 60-second lockout on
 * the fetch button. The submit button checks for a code id and typed code, then a confirm dialog
 * submits both. onCodeVerified opens the login screen and wipes SharedPreferences except for a
 * Base64 copy of the user name.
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
import com.cymenix.app.widget.LogoffConfirmDialog;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.account.VerifyCodePresenter;
import com.cymenix.base_common.account.VerifyCodeView;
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

public class LogoffUserActivity extends BaseActivity implements View.OnClickListener,
        VerifyCodeView {

    private EditText codeInput;
    private TextView fetchCodeButton;
    private Button resetButton;
    private TextView phoneText;
    /**
     * Set only by onCodeSent; empty until an id arrives there, which checkCodeFetched tests.
     */
    private String codeId;
    private LoginData mLoginData;
    /**
     * Every countdown subscription is added here so onDestroy can dispose them; entries are only
     * ever added.
     */
    private ArrayList<Disposable> mDisposables = new ArrayList<Disposable>();

    /**
     * Read by startCountdown both for how many ticks to take and for the number shown.
     */
    private static int COUNTDOWN_SECONDS = 60;

    @Inject
    VerifyCodePresenter presenter;

    @Inject
    SPUtils spUtils;

    @Override
    public void initInjector() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build().inject(this);
    }

    @Override
    public void initToolbar(TextView center) {
        center.setText("注销账户");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff_user;
    }

    @Override
    public void initView() {
        initStatusBar(this, true);
        phoneText = findViewById(R.id.tv_login_phone);
        codeInput = findViewById(R.id.et_verify_code);
        fetchCodeButton = findViewById(R.id.btn_fetch_sms);
        resetButton = findViewById(R.id.btn_reset_login_pwd);

        phoneText.setText(mLoginData.getPhoneNumber());

        fetchCodeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 从缓存中获取用户的登录信息
        UserModel userModel = UserCache.loadUser();
        mLoginData = new LoginData();
        mLoginData.setPhoneNumber(userModel.getPhoneNumber());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);

    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onCodeSent(String id) {
        codeId = id;
        startCountdown();
    }

    /**
     * 注销用户
     */
    @Override
    public void onCodeVerified(String message) {
        showToast(message);
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task and closes
        // activities above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The name is read from UserCache before spUtils.clear(); only its Base64 text is written
        // back under KEY_USER_INFO, so every other stored value is dropped.
        String oldUserInfo = UserCache.loadUser().getUserName();
        byte[] code = Base64.encodeToString(oldUserInfo.getBytes(), Base64.DEFAULT).getBytes();
        spUtils.clear();
        spUtils.put("KEY_USER_INFO", new String(code));
    }

    private void startCountdown() {

        // interval emits 0 at once, then one value per second; take(61) keeps 0..60, and the map
        // turns them into 60, 59, ... 0. The label thus counts down to 0 before onComplete
        // restores the button, about 60 seconds after the code is sent.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return COUNTDOWN_SECONDS - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Re-applied on every tick; onError is empty, so a failed stream leaves
                        // the button in whatever state it had.
                        fetchCodeButton.setClickable(false);
                        fetchCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeButton.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        fetchCodeButton.setText(R.string.message_fetch_verify_code);
                        fetchCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeButton.setClickable(true);

                    }
                });
    }

    @Override
    public void onClick(View v) {
         if (v == resetButton) {
            // && short-circuits, so a missing code id shows its toast and the input check is
            // skipped.
            if (checkCodeFetched() && checkCodeInput()) {
                confirmLogoff();
            }
        }  else if (v == fetchCodeButton) {
            presenter.sendCode(mLoginData);
        }
    }


    /**
     * 确认注销用户
     */
    private void confirmLogoff() {
        LogoffConfirmDialog dialog = new LogoffConfirmDialog(context);
        dialog.build().setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code id and typed code are read when the dialog is confirmed, not when it
                // opens; the negative button's listener is empty.
                mLoginData.setCodeId(codeId);
                mLoginData.setCodeValue(getInputText(codeInput));
                presenter.submitCode(mLoginData);
            }
        }).show();
    }

    private boolean checkCodeFetched() {
        if (StringUtils.isEmpty(codeId)) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }
        return true;
    }

    private boolean checkCodeInput() {
        if (StringUtils.isEmpty(getInputText(codeInput))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending ticks, so onNext cannot touch the button after the activity is
        // destroyed.
        if(mDisposables != null && mDisposables.size() > 0){
            for(int i = 0; i < mDisposables.size(); i++){
                mDisposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }
}
