/*
 * Collects debit card details, asks the server to send a verification code, then submits that code
 * to complete a payment. It runs in one of two modes, chosen by the "keyIsGljPay" intent flag.
 * Tapping the bank button calls presenter.loadBankList, and showBankList opens a picker whose
 * choice sets selectedBankIndex and reveals the card and code sections. The fetch button validates
 * the input and sends either a ReqKaZhiFu_GLJ_Model through bindBank or a ReqKaZhiFuModel through
 * withdraw; a success callback then sets smsCodeSent and starts a 60-second countdown on the
 * button. The confirm button needs a loaded bank list, smsCodeSent and a typed code, then sends
 * orderId, code and phone through sendSmsCode or unbindBank, after which showSmsSent or
 * showUnbindResult returns RESULT_OK and closes the screen.
 */
package com.cymenix.app.jiju_lingqu;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.SinglePicker;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.jiju_model.ReqKaTypeModel;
import com.cymenix.base_common.model.jiju_model.ReqKaZhiFuModel;
import com.cymenix.base_common.model.jiju_model.ReqKaZhiFu_GLJ_Model;
import com.cymenix.base_common.model.jiju_model.ReqKzfSmsCodeConfirmModel;
import com.cymenix.base_common.model.jiju_model.RespKFTBankModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespLYHGLJModel;
import com.cymenix.base_common.presenter5.WithdrawPresenter;
import com.cymenix.base_common.presenter5.WithdrawView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChuXuKaZhiFuActivity extends BaseActivity implements View.OnClickListener, WithdrawView {

    private LinearLayout chuXuKaContainer, smsCodeContainer;
    private TextView selectBankButton, fetchSmsButton, confirmButton;
    private EditText cardNumberInput, phoneInput, realNameInput, idCardInput, smsCodeInput;

    /**
     * Position in bankList of the bank picked in the picker. It stays -1 until a pick, and both
     * submit methods read bankList at this index whenever bankList is non-null.
     */
    private int selectedBankIndex = -1;
    /**
     * Holds REQUEST_SEND_CODE or REQUEST_CONFIRM_CODE for the request sent most recently, so
     * showError can tell whether a send-code request failed; it is -1 before any request.
     */
    private int requestCode = -1;
    private static final int REQUEST_SEND_CODE = 111;
    private static final int REQUEST_CONFIRM_CODE = 222;
    /**
     * Set only by showBankList: the last non-empty list received, or null when an empty or null
     * list arrives, which makes the confirm button stop with "请选择银行".
     */
    private List<RespKFTBankModel> bankList;
    /**
     * Starts as the "data" intent extra and is replaced by the string passed to showBindResult;
     * submitCardPayment and submitSmsCodeConfirm send whatever value it holds at that moment.
     */
    private String orderId;
    private boolean isGljPay;
    private RespLYHGLJModel gljPayModel;
    /**
     * Seconds the fetch button stays locked after a code is sent; the countdown shows every value
     * from 60 down to 0.
     */
    private static int countdownSeconds = 60;
    /**
     * Each countdown subscription is added here in onSubscribe.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    private boolean smsCodeSent = false; // 标记是否已发送验证码

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuxuka_zhifu;
    }

    @Inject
    WithdrawPresenter presenter;

    @Override
    public void injectComponent() {
        DaggerAppComponent
                .builder()
                .initialize(appComponent)
                .build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        orderId = getIntent().getStringExtra("data");
        isGljPay = getIntent().getBooleanExtra("keyIsGljPay", false);
        // The GLJ model is read only in GLJ mode, so gljPayModel stays null otherwise and is used
        // only by submitGljPayment.
        if (isGljPay) {
            gljPayModel = (RespLYHGLJModel) getIntent().getSerializableExtra("gljpaymodel");
        }
    }

    @Override
    public void initViews() {
        setStatusBarStyle(this, true);

        selectBankButton = findViewById(R.id.btn_select_bank_area);
        chuXuKaContainer = findViewById(R.id.ll_pay_chuxuka);
        smsCodeContainer = findViewById(R.id.ll_pay_yanzhengma);
        cardNumberInput = findViewById(R.id.et_bank_number);
        phoneInput = findViewById(R.id.et_bank_phone_number);
        realNameInput = findViewById(R.id.et_bank_real_user_name);
        idCardInput = findViewById(R.id.et_bank_real_id_card_number);
        smsCodeInput = findViewById(R.id.et_yanzhengma);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
        confirmButton = findViewById(R.id.btn_queren);

        // All three buttons share onClick, which tells them apart by comparing view references.
        selectBankButton.setOnClickListener(this);
        fetchSmsButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void loadPresenterView() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == selectBankButton) {
            requestBankList();
        } else if (v == fetchSmsButton) {
            // 获取验证码：先验证输入，然后提交支付信息
            if (validateInputs()) {
                submitPayment();
            }
        } else if (v == confirmButton) {
            // 确认按钮：验证是否已获取验证码
            if (bankList == null) {
                // Reached when no non-empty bank list has arrived yet, or when the last reply was
                // empty.
                showToast("请选择银行");
                return;
            }
            
            // 检查是否已发送验证码
            if (!smsCodeSent) {
                // Reached before any send-code success, or after a failed send-code request in
                // which showError cleared the flag.
                showToastRes(R.string.message_fetch_verify_code_first);
                return;
            }
            
            // The card fields are checked in the same order as for the fetch button, and only then
            // is the code field checked for emptiness.
            if (validateInputs()) {
                if (StringUtils.isEmpty(getInputText(smsCodeInput))) {
                    showToastRes(R.string.hint_verify_code);
                    return;
                }
                submitSmsCodeConfirm();
            }
        }
    }

    private void requestBankList() {
        ReqKaTypeModel requestModel = new ReqKaTypeModel();
        // The same value "2" is also sent as custAccountCreditOrDebit in submitGljPayment.
        requestModel.setCardType("2");
        presenter.loadBankList(requestModel);
    }

    private void submitPayment() {
        if (StringUtils.isEmpty(getInputText(phoneInput))) {
            showToast(StringUtils.getString(R.string.hint_shuruyinhangyuliushoujihao));
            return;
        }
        // validateInputs only checks that the phone is non-empty; the exact mobile-number format
        // is enforced only here, before any request is built.
        if (!RegexUtils.isMobileExact(getInputText(phoneInput))) {
            showToast(StringUtils.getString(R.string.hint_shuruzhengqueshoujihao));
            return;
        }

        if (isGljPay) {
            submitGljPayment();
        } else {
            submitCardPayment();
        }
        // requestCode is set only when both phone checks passed, right after the presenter call
        // returns.
        requestCode = REQUEST_SEND_CODE;
    }

    private void submitGljPayment() {
        ReqKaZhiFu_GLJ_Model requestModel = new ReqKaZhiFu_GLJ_Model();
        // Both merchant fields receive the same getMerNo value.
        requestModel.setMerchantNo(gljPayModel.getMerNo());
        requestModel.setMerNo(gljPayModel.getMerNo());
        requestModel.setActivityId(gljPayModel.getId());
        requestModel.setAmount(gljPayModel.getPaymoney());
        if (bankList != null) {
            // The code of the picked entry is sent as the bank number; the list is non-null only
            // after a non-empty list arrived.
            requestModel.setCustBankNo(bankList.get(selectedBankIndex).getCode());
        }
        requestModel.setCustBankAccountNo(getInputText(cardNumberInput));
        requestModel.setCustBindPhoneNo(getInputText(phoneInput));
        requestModel.setCustName(getInputText(realNameInput));
        requestModel.setCustAccountCreditOrDebit("2");
        requestModel.setCustIdCard(getInputText(idCardInput));
        presenter.bindBank(requestModel);
    }

    private void submitCardPayment() {
        ReqKaZhiFuModel requestModel = new ReqKaZhiFuModel();
        requestModel.setOrderId(orderId);
        if (bankList != null) {
            requestModel.setCustBankNo(bankList.get(selectedBankIndex).getCode());
        }
        requestModel.setCardNo(getInputText(cardNumberInput));
        requestModel.setCardPhone(getInputText(phoneInput));
        requestModel.setUserName(getInputText(realNameInput));
        requestModel.setIdCard(getInputText(idCardInput));
        presenter.withdraw(requestModel);
    }
    
    /**
     * 检查输入是否有效
     */
    private boolean validateInputs() {
        // 检查是否选择了银行
        if (StringUtils.equals(StringUtils.getString(R.string.hint_select_bank), selectBankButton.getText().toString())) {
            // The button still showing the hint text means no bank was picked, because
            // onItemPicked replaces that text with the bank name.
            showToast(StringUtils.getString(R.string.hint_select_bank));
            return false;
        }
        
        // 检查银行卡号
        if (StringUtils.isEmpty(getInputText(cardNumberInput))) {
            showToast(StringUtils.getString(R.string.hint_shurukahao));
            return false;
        }
        
        // 检查姓名
        if (StringUtils.isEmpty(getInputText(realNameInput))) {
            showToast(StringUtils.getString(R.string.hint_shuruxingming));
            return false;
        }
        
        // 检查身份证号
        if (StringUtils.isEmpty(getInputText(idCardInput))) {
            showToast(StringUtils.getString(R.string.hint_shurushenfenzhenghao));
            return false;
        }
        
        // 检查手机号
        if (StringUtils.isEmpty(getInputText(phoneInput))) {
            showToast(StringUtils.getString(R.string.hint_shuruyinhangyuliushoujihao));
            return false;
        }
        
        // Checks run in the order bank, card number, name, ID number, phone; the first failure
        // shows its hint and returns false, so at most one toast appears.
        return true;
    }

    private void submitSmsCodeConfirm() {
        ReqKzfSmsCodeConfirmModel requestModel = new ReqKzfSmsCodeConfirmModel();
        // Sends whatever orderId holds: the "data" extra, or the value stored by showBindResult.
        requestModel.setOrderId(orderId);
        requestModel.setSmsCode(getInputText(smsCodeInput));
        requestModel.setCardPhone(getInputText(phoneInput));
        if (isGljPay) {
            presenter.sendSmsCode(requestModel);
        } else {
            presenter.unbindBank(requestModel);
        }
        // Marks the confirm request so that a failure reported through showError leaves
        // smsCodeSent unchanged.
        requestCode = REQUEST_CONFIRM_CODE;
    }

    @Override
    public void showUnbindResult(String result) {
        showToast(result);
        // Closes the screen with RESULT_OK after the message is shown.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showBindResult(String result) {
        // The returned string becomes orderId, which the later confirm request sends.
        orderId = result;
        showToast("发送成功");
        smsCodeSent = true; // 标记验证码已发送
        startCountdown();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // After the base handling, a failed send-code request clears smsCodeSent so confirm is
        // blocked again; a failed confirm request keeps the flag, so another code can be entered
        // and confirmed.
        if (requestCode == REQUEST_SEND_CODE) {
            smsCodeSent = false; // 发送失败时重置标记
        }
    }

    @Override
    public void showSmsSent(String result) {
        showToast(result);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showBankList(List<RespKFTBankModel> bankList) {
        // An empty or null list clears bankList and opens no picker.
        if (bankList != null && bankList.size() > 0) {
            this.bankList = bankList;
            ArrayList<String> bankNames = new ArrayList<>();
            for (int i = 0; i < bankList.size(); i++) {
                bankNames.add(bankList.get(i).getName());
            }

            // Names are added in bankList order, so the picked index maps directly to an entry of
            // bankList.
            SinglePicker<String> picker = new SinglePicker<>(this, bankNames);
            picker.setCycleDisable(false);
            picker.setTitleText("选择银行");
            picker.setTitleTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Both input sections become visible only after a bank has been picked.
                    selectedBankIndex = index;
                    selectBankButton.setText(item);
                    chuXuKaContainer.setVisibility(View.VISIBLE);
                    smsCodeContainer.setVisibility(View.VISIBLE);
                }
            });
            picker.show();
        } else {
            this.bankList = null;
        }
    }

    @Override
    public void showWithdrawResult(String result) {
        smsCodeSent = true; // 发送验证码成功，标记为已发送
        showToast(result);
        startCountdown();
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("储蓄卡支付");
    }

    private void startCountdown() {
        // interval(0, 1s) emits 0, 1, 2… starting at once. take(61) keeps 0..60 and the map turns
        // them into 60..0, so the button shows "60秒重新获取" immediately and "0秒重新获取" one minute
        // later, just before onComplete.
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
                        // The button is made unclickable on every tick, so it cannot resend while
                        // the countdown runs.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // onComplete restores the original label and makes the button clickable
                        // again.
                        fetchSmsButton.setText(R.string.message_fetch_verify_code);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setClickable(true);
                    }
                });
    }
}
