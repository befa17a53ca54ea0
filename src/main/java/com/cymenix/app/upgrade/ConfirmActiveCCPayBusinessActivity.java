/*
 * Confirms activation of a card-payment channel with an SMS code, then completes the pending
 * upgrade or rebate payment. Intent extras fill the order fields and a ConfirmOrderData built from
 * the phone, order code and channel code, and a 60-second resend countdown starts when the views
 * are set up. The submit button sends the typed code through the injected PaymentPresenter. The
 * countdown text asks the presenter to check the business, and that reply restarts the countdown
 * and may replace the order code. Presenter callbacks do the rest: a bind result retries the
 * payment, an upgrade result triggers a fresh login, and the login result picks the exit to
 * MainActivity.
 */
package com.cymenix.app.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.LevelUpPayData;
import com.cymenix.base_common.presenter6.PaymentPresenter;
import com.cymenix.base_common.presenter6.UpgradeResultView;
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

@ActivityScope
public class ConfirmActiveCCPayBusinessActivity extends BaseActivity implements UpgradeResultView, View.OnClickListener {

    private TextView phoneText;
    private EditText verifyCodeInput;
    private Button receiveButton;
    private TextView resendCodeText;

    private String phone;
    private String cardNo;
    private String busCode;
    private String chnCode;
    private String orderCode;
    /**
     * Payload for the upgrade payment; null when the caller did not pass "levelUpPayData".
     */
    private LevelUpPayData levelUpPayData;
    /**
     * Payload for the rebate payment; null when the caller did not pass "reqRebateCCpayModel".
     * retryPayment sends each of the two that is present.
     */
    private ReqRebateCCpayModel rebateModel;
    /**
     * Created in readIntentExtras, so it must exist before initViews reads its phone; it also
     * carries the SMS code and any order code replaced by showBusinessActived.
     */
    private ConfirmOrderData confirmOrder;
    /**
     * Length of the resend countdown; with 60 the timer emits 61 values, 60 down to 0.
     */
    private int countdownSeconds = 60;
    /**
     * Gets one entry per started countdown and is never pruned; onDestroy disposes every entry.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();

    @Inject
    PaymentPresenter presenter;


    @Override
    public void loadData() {
        presenter.detachView();
    }

    /**
     * Hides the loading indicator, shows the message, opens the main screen and closes this one,
     * in that order.
     */
    private void exitWithMessage(String msg) {
        hideLoading();
        showToast(msg);
        goToMain();
        finish();
    }

    /**
     * An empty code only shows the hint toast and returns, so the presenter is never called
     * without a code.
     */
    private void submitVerifyCode() {
        if (isEmpty(getText(verifyCodeInput))) {
            showToastRes(R.string.hint_verify_code);
            return;
        }
        confirmOrder.setSmsCode(getText(verifyCodeInput));
        presenter.submitConfirmOrder(confirmOrder);
    }

    // 重新获取验证码倒计时
    private void startCountdown() {
        // The interval fires first at 0 s and then each second; take(61) and the map turn tick n
        // into 60 - n, so the label runs 60, 59 … 0 before onComplete. Each call starts a separate
        // timer.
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
                        // Stored so onDestroy can stop a timer that is still running when the
                        // screen closes.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The text stays unclickable while counting, so no new check can be
                        // requested until onComplete.
                        resendCodeText.setClickable(false);
                        resendCodeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        resendCodeText.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the 0 tick the label, its color and clickability are restored so
                        // the user can ask again.
                        resendCodeText.setText(R.string.message_fetch_verify_code);
                        resendCodeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        resendCodeText.setClickable(true);
                    }
                });
    }

    private void retryPayment() {
        showLoading("交易发起中...");
        showLoading();
        // Sends the upgrade payment, the rebate payment, both or neither, depending on which
        // intent extras arrived.
        if (null != levelUpPayData) {
            presenter.payLevelUp(levelUpPayData);
        }
        if (null != rebateModel) {
            presenter.payRebate(rebateModel);
        }
    }

    /**
     * 跳转到主界面
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void injectDependencies() {
        // Fills the injected presenter; it must run before any presenter call.
        DaggerAppComponent.builder().appModule(activityModule).build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        // Any missing extra leaves its field null; cardNo and busCode are used only when checking
        // the business.
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        cardNo = intent.getStringExtra("cardNo");
        busCode = intent.getStringExtra("busCode");
        chnCode = intent.getStringExtra("chnCode");
        orderCode = intent.getStringExtra("orderCode");
        levelUpPayData = (LevelUpPayData) intent.getSerializableExtra("levelUpPayData");
        rebateModel = (ReqRebateCCpayModel) intent.getSerializableExtra("reqRebateCCpayModel");
        confirmOrder = new ConfirmOrderData(phone, orderCode, chnCode);
    }

    @Override
    public void initViews() {
        initToolbar(this, true);
        phoneText = findViewById(R.id.tv_confirm_phone);
        verifyCodeInput = findViewById(R.id.et_confirm_verifycode);
        resendCodeText = findViewById(R.id.tv_confirm_verify_code);
        receiveButton = findViewById(R.id.btn_confirm_active_receive_business);

        phoneText.setText(confirmOrder.getPhone());
        receiveButton.setOnClickListener(this);
        resendCodeText.setOnClickListener(this);

        // The countdown starts on entry, before the user has asked for a code.
        startCountdown();
    }

    @Override
    public void showUpgradeResult(CommonResult upgradeResult) {
        // Prefixing "" turns a null message into the text "null" instead of passing null.
        showToast("" + upgradeResult.getOptMsg());
        // Logs in again with an empty form to get fresh member data; the reply arrives in
        // showLogin.
        presenter.login(new FormData());
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference to the fields set in initViews.
        if (view == receiveButton) {
            submitVerifyCode();
        } else if (view == resendCodeText) {
            requestCheckBusiness();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_active_receive_business;
    }

    @Override
    protected void onDestroy() {
        if (null != disposables && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void showBindResult(CommonResult bindResult) {
        // When the message equals "process" the screen closes without paying; any other result,
        // including null, retries the payment.
        if (bindResult != null && StringUtils.equals(bindResult.getOptMsg(), "process")) {
            showToast("绑卡申请已提交...请稍后再试");
            finish();
            return;
        }
        retryPayment();
    }

    /**
     * 登录成功之后
     */
    @Override
    public void showLogin(LoginResult loginResult) {
        // A changed member level saves the new user and opens the main screen. An equal level, or
        // a null result, takes the plain success exit. A non-null result must carry member info,
        // or getMemLevel throws.
        if (loginResult != null && !StringUtils.equals(UserCache.loadUser().getMemLevel(), loginResult.getMemInfo().getMemLevel())) {
            hideLoading();
            UserModel userModel = loginResult.getMemInfo();
            loginResult.setMemInfo(userModel);

            // 保存
            UserCache.saveUser(userModel);
            startActivity(new Intent(context, MainActivity.class));
            finish();
            return;
        }
        navigateAfterPaySuccess();
    }

    /**
     * 绑定View
     */
    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void applyTitle(TextView title) {
        title.setText(getResString(R.string.title_confirm_active_channel));
    }

    private void navigateAfterPaySuccess() {
        hideLoading();
        showToast(getResString(R.string.message_pay_success_and_waiting_refresh));
        goToMain();
        finish();
    }

    private void requestCheckBusiness() {
        // Built from the intent's card number, business code and channel code.
        CheckBusinessData model = new CheckBusinessData(cardNo, busCode, chnCode);
        presenter.checkBusiness(model);
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel actived) {
        // The countdown restarts on every reply, even when no order code comes back.
        startCountdown();
        String businessOrderCode = actived.getOrderCode();
        // An empty order code keeps the one already held by confirmOrder.
        if (isEmpty(businessOrderCode)) {
            return;
        }
        confirmOrder.setOrderCode(businessOrderCode);
    }

    @Override
    public void showRebateResult(CommonResult result) {
        // Reports success to the activity that started this one.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
