/*
 * Changes the logged-in user's phone number after verifying two SMS codes, one for the current
 * number and one for the new number. Each fetch button records which number it asked for in
 * requestType and calls the presenter. showMessage then stores the returned code id in oldCodeId
 * or newCodeId and starts a 60-second countdown on the matching button. The reset button checks
 * both ids, both codes and the new number, then sends updateData to presenter.updateAccount;
 * onAccountUpdated saves the new number in UserCache and closes the screen.
 */
package com.cymenix.app.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.account.UpdateAccountPresenter;
import com.cymenix.base_common.account.UpdateAccountView;
import com.cymenix.base_common.model.UpdateAccountData;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.UserModel;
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

public class UpdateAccountActivity extends BaseActivity implements View.OnClickListener, UpdateAccountView {
    private TextView phoneTextView;
    private EditText verifyCodeEdit;
    private TextView fetchOldSmsView;
    private EditText newPhoneEdit;
    private EditText newVerifyCodeEdit;
    private TextView fetchNewSmsView;
    private Button resetButton;
    @Inject
    UpdateAccountPresenter presenter;
    @Inject
    SPUtils spUtils;

    private String oldCodeId;// 旧登录账号发送的验证码id
    private String newCodeId;// 新登录账号发送的验证码id
    private int requestType = -1;// 所请求的验证码类型( 0 原手机获取, 1 新手机获取)

    private UpdateAccountData updateData;// 请求询传输数据
    private static int countdownSeconds = 60;// 倒计时数

    /**
     * Holds the subscription of every countdown started on this screen; entries are never removed,
     * so finished ones stay here until onDestroy disposes them all.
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
        // Only the old number is filled here; submitUpdate sets every field again before sending.
        updateData = new UpdateAccountData();
        updateData.setOldPhoneNumber(UserCache.loadUser().getPhoneNumber());
    }

    @Override
    public void initView() {
        this.initToolbar(this, true);
        phoneTextView = findViewById(R.id.tv_login_phone);
        verifyCodeEdit = findViewById(R.id.et_verify_code);
        fetchOldSmsView = findViewById(R.id.btn_fetch_sms);
        newPhoneEdit = findViewById(R.id.et_new_login_phone);
        newVerifyCodeEdit = findViewById(R.id.et_verify_code_new);
        fetchNewSmsView = findViewById(R.id.btn_fetch_sms_for_new);
        resetButton = findViewById(R.id.btn_reset_login_account);

        phoneTextView.setText(UserCache.loadUser().getPhoneNumber());

        fetchOldSmsView.setOnClickListener(this);
        fetchNewSmsView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // The && chain stops at the first failing check, so at most one toast appears: first the
        // old code id and text, then the new number, then the new code id and text.
        if (v == resetButton) {
            // 更改新手机号
            if (validateOldCode() && checkNewPhone(getInputText(newPhoneEdit)) && validateNewCode()) {
                submitUpdate();
            }
        } else if (v == fetchOldSmsView) {
            // 获取原手机验证码
            requestOldCode();
        } else if (v == fetchNewSmsView) {
            // 获取新手机验证码
            if (checkNewPhone(getInputText(newPhoneEdit))) {
                // Reached only when the new number passes checkNewPhone, so no code is requested
                // for an empty or malformed number.
                requestNewCode();
            }
        }
    }

    /**
     * 销毁Activity
     */
    @Override
    protected void onDestroy() {
        // Disposing stops running timers so that onNext and onComplete cannot touch this
        // activity's views after it is destroyed; disposing a subscription that has already
        // completed does nothing.
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }

    /**
     * 设置标题
     */
    @Override
    public void initTitle(TextView v) {
        v.setText("修改手机号");
    }

    /**
     * 获取布局文件id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_update_account;
    }

    /**
     * 倒计时发送验证码
     */
    private void startCountdown(final TextView fetchSmsView) {
        // Counts down from countdownSeconds to 0 once per second. interval emits 0, 1, 2, ...
        // starting immediately, take(61) keeps 61 ticks, and map turns tick n into 60 - n, so the
        // label shows 60 through 0 over 60 seconds before onComplete restores the text.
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
                        // The button stays unclickable for the whole countdown, which blocks a
                        // second request for the same number until onComplete enables it again.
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
     * 验证新手机号码是否符合规定
     */
    private boolean checkNewPhone(String number) {
        // Empty input and input rejected by RegexUtils.isMobileExact both return false with the
        // same toast.
        if (StringUtils.isEmpty(number)) {
            showToast("新手机号格式错误");
            return false;
        } else {
            if (RegexUtils.isMobileExact(number)) {
                return true;
            }
            showToast("新手机号格式错误");
            return false;
        }
    }

    /**
     * 获取新手机验证码
     */
    private void requestNewCode() {
        // requestType must be set before the call, because showMessage reads it to decide which id
        // and which button the reply belongs to.
        this.requestType = 1;
        LoginData model = new LoginData();
        model.setPhoneNumber(getInputText(newPhoneEdit));
        this.presenter.updatePassword(model);
    }

    /**
     * 获取原手机验证码
     */
    private void requestOldCode() {
        this.requestType = 0;
        LoginData model = new LoginData();
        // The code goes to the number cached in UserCache, not to the text shown on screen.
        model.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
        this.presenter.updatePassword(model);
    }

    /**
     * 提交修改结果
     */
    private void submitUpdate() {
        // Both code ids come from earlier showMessage calls; the code values and the new number
        // are read from the fields at submit time.
        updateData.setOldPhoneNumber(UserCache.loadUser().getPhoneNumber());
        updateData.setOldCodeId(this.oldCodeId);
        updateData.setOldCodeValue(getInputText(verifyCodeEdit));
        updateData.setNewPhoneNumber(getInputText(newPhoneEdit));
        updateData.setNewCodeId(this.newCodeId);
        updateData.setNewCodeValue(getInputText(newVerifyCodeEdit));
        this.presenter.updateAccount(updateData);
    }

    /**
     * 验证旧手机号码是否输入正确
     */
    private boolean validateOldCode() {
        if (StringUtils.isEmpty(this.oldCodeId)) {
            showToast("请先获取原手机验证码");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(verifyCodeEdit))) {
            showToast("原登录账号验证码格式错误,请确认");
            return false;
        }
        return true;
    }

    /**
     * 验证新手机号码是否输入正确
     */
    private boolean validateNewCode() {
        if (StringUtils.isEmpty(this.newCodeId)) {
            showToast("请获取新手机验证码");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(newVerifyCodeEdit))) {
            showToast("新登录账号验证码格式错误,请确认");
            return false;
        }
        return true;
    }

    @Override
    public void onAccountUpdated(String message) {
        UserModel user = UserCache.loadUser();
        // Writes the field's current text into the cached user, so later calls to
        // UserCache.loadUser() return the new number.
        user.setPhoneNumber(getInputText(newPhoneEdit));
        UserCache.saveUser(user);
        finish();
    }

    @Override
    public void showMessage(String codeId) {
        // 0 maps to the old-number request; any other value, including the initial -1, is handled
        // as the new-number request. Example: after requestNewCode sets 1, the reply id goes to
        // newCodeId and fetchNewSmsView starts counting.
        if (this.requestType == 0) {
            this.oldCodeId = codeId;
            this.startCountdown(this.fetchOldSmsView);
        } else {
            this.newCodeId = codeId;
            this.startCountdown(this.fetchNewSmsView);
        }
    }
}
