/*
 * Collects credit card details for a payment, sends them to request an SMS code, and then confirms
 * the payment with that code. The bank is picked from a list loaded through WithdrawPresenter, and
 * the expiry is picked as a month plus a two-digit year. An intent flag chooses between two
 * request paths: a GLJ activity model (bindBank, then sendSmsCode) or an order-based card model
 * (withdraw, then unbindBank). The callbacks showWithdrawResult and showBindResult set smsSent and
 * start a 60-second resend countdown. Any toast shown after a request clears smsSent again, and
 * showSmsSent or showUnbindResult returns RESULT_OK and finishes.
 */
package com.cymenix.app.jiju_lingqu;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.picker.DatePicker;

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
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class XinYongKaZhiFuActivity extends BaseActivity implements View.OnClickListener, WithdrawView {
    private LinearLayout smsLayout;
    private LinearLayout chuxukaLayout;
    private TextView bankSelectButton;
    private EditText cardNumberInput;
    private EditText phoneInput;
    private EditText nameInput;
    private EditText idCardInput;
    private LinearLayout cardLayout;
    private TextView expiryButton;
    private EditText cvvInput;
    private EditText smsCodeInput;
    private TextView fetchSmsButton;
    private TextView confirmButton;
    private static final int STATE_UNUSED = 222;
    private static final int STATE_SEND_SMS = 111;

    /**
     * Stays -1 until a bank is picked; it indexes bankList, so it must match the list that was
     * shown in the picker.
     */
    private int selectedBankIndex = -1;
    /**
     * Starts as the intent extra "data" and is replaced by the message passed to showBindResult;
     * confirmSmsCode sends whichever value is current.
     */
    private String orderId;
    private List<RespKFTBankModel> bankList;
    /**
     * Set to STATE_SEND_SMS once any request has been sent; showToast checks it.
     */
    private int pendingAction = -1;
    /**
     * Card expiry as month followed by the last two year digits; null until picked, and
     * validateCardInfo checks it before any request.
     */
    private String expiryDate;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Length of the resend countdown in seconds; static, so it is shared by all instances.
     */
    private static int countdownSeconds = 60;
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Set once an SMS request has been acknowledged; the confirm button refuses to proceed until
     * then.
     */
    private boolean smsSent = false;
    @Inject
    WithdrawPresenter presenter;
    private RespLYHGLJModel gljPayModel;
    /**
     * Read from intent extra keyIsGljPay, default false; it selects the request models and the
     * presenter calls on both steps.
     */
    private boolean gljPay;

    private void showExpiryPicker() {
        // The listener is the year-month kind, so only year and month are picked. The range starts
        // at the current month (Calendar.MONTH is zero-based, hence +1) and ends in December 2099.
        DatePicker picker = new DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Joins month and the year's last two digits: if the picker gives year 2027 and
                // month 05, the result is 0527.
                expiryDate = month + year.substring(2);
                expiryButton.setText(month + year.substring(2));
            }
        });
        picker.show();
    }

    private void startCountdown() {
        // Emits 0, 1, 2, ... once a second starting at once; take(61) keeps 61 ticks, which map to
        // 60 down to 0, and completion then restores the button.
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
                    public void onNext(@NonNull Long second) {
                        // Each tick keeps the button unclickable so no second request can start
                        // during the countdown.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setText(second + "秒重新获取");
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

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void requestBankList() {
        ReqKaTypeModel model = new ReqKaTypeModel();
        // Card type "1" is requested; the list comes back in showBankList.
        model.setCardType("1");
        presenter.loadBankList(model);
    }

    private void sendVerifyCode() {
        // The phone must be non-empty and match RegexUtils' exact mobile pattern before any
        // request is sent.
        if (StringUtils.isEmpty(getTextNoSpace(phoneInput))) {
            showMessage(StringUtils.getString(R.string.hint_shuruyinhangyuliushoujihao));
            return;
        } else if (!RegexUtils.isMobileExact(getTextNoSpace(phoneInput))) {
            showMessage(StringUtils.getString(R.string.hint_shuruzhengqueshoujihao));
            return;
        }
        if (gljPay) {
            payWithGljModel();
        } else {
            payWithCard();
        }
        // Marked after the request so a following toast can reset smsSent.
        pendingAction = STATE_SEND_SMS;
    }

    private void payWithGljModel() {
        ReqKaZhiFu_GLJ_Model model = new ReqKaZhiFu_GLJ_Model();
        model.setMerchantNo(gljPayModel.getMerNo());
        model.setMerNo(gljPayModel.getMerNo());
        model.setActivityId(gljPayModel.getId());
        model.setAmount(gljPayModel.getPaymoney());
        // The bank code is added only while bankList is held; a later empty load nulls bankList,
        // and the request then goes out without a bank code.
        if (bankList != null)
            model.setCustBankNo(bankList.get(selectedBankIndex).getCode());
        model.setCustBankAccountNo(getTextNoSpace(cardNumberInput));
        model.setCustBindPhoneNo(getTextNoSpace(phoneInput));
        model.setCustName(getTextNoSpace(nameInput));
        // Account type "1" is sent on every GLJ request.
        model.setCustAccountCreditOrDebit("1");
        model.setCustCardValidDate(expiryDate);
        model.setCustCardCvv2(getTextNoSpace(cvvInput));
        model.setCustIdCard(getTextNoSpace(idCardInput));
        presenter.bindBank(model);
    }

    private void confirmSmsCode() {
        ReqKzfSmsCodeConfirmModel model = new ReqKzfSmsCodeConfirmModel();
        // On the GLJ path this is the value stored by showBindResult; on the card path it is the
        // intent's order ID unless a bind result replaced it.
        model.setOrderId(orderId);
        model.setSmsCode(getTextNoSpace(smsCodeInput));
        model.setCardPhone(getTextNoSpace(phoneInput));
        // The GLJ path confirms through sendSmsCode, the card path through unbindBank.
        if (gljPay) {
            presenter.sendSmsCode(model);
        } else {
            presenter.unbindBank(model);
        }
        pendingAction = STATE_SEND_SMS;
    }

    @Override
    public void showSmsSent(String message) {
        // Confirmation succeeded, so success is reported to the caller and the screen closes.
        showMessage(message);
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void showToast(String message) {
        super.showToast(message);
        // A toast after a request counts as that request failing, so the user must fetch a new
        // code before confirming.
        if (pendingAction == STATE_SEND_SMS) {
            smsSent = false;
        }
    }


    @Override
    public void showBankList(List<RespKFTBankModel> bankList) {
        // A null or empty result clears bankList and shows no picker, so confirm will ask for a
        // bank again.
        if (bankList != null && bankList.size() > 0) {
            this.bankList = bankList;
            List<String> items = new ArrayList<>();
            for (int n = 0; n < bankList.size(); n++) {
                items.add(bankList.get(n).getName());
            }
            SinglePicker picker = new SinglePicker<>(this, items);
            picker.setCycleDisable(false);
            picker.setTitleText("选择银行");
            picker.setTitleTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Picking reveals the card and SMS sections, which stay hidden until a bank is
                    // chosen.
                    selectedBankIndex = index;
                    bankSelectButton.setText(item);
                    chuxukaLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);
                    smsLayout.setVisibility(View.VISIBLE);
                }
            });
            picker.show();
        } else {
            this.bankList = null;
        }
    }

    @Override
    public void showWithdrawResult(String message) {
        showMessage(message);
        // Unlocks the confirm button and blocks resending for the countdown.
        smsSent = true;
        startCountdown();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        orderId = getIntent().getStringExtra("data");

        // When the flag is set, the GLJ model from the intent supplies merchant, activity and
        // amount for payWithGljModel.
        gljPay = getIntent().getBooleanExtra("keyIsGljPay", false);
        if (gljPay) {
            gljPayModel = (RespLYHGLJModel) getIntent().getSerializableExtra("gljpaymodel");
        }
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        bankSelectButton = findViewById(R.id.btn_select_bank_area);
        chuxukaLayout = findViewById(R.id.ll_pay_chuxuka);
        smsLayout = findViewById(R.id.ll_pay_yanzhengma);
        TextView xinyongkaNumberTitle = findViewById(R.id.btn_xinyongka_content);
        xinyongkaNumberTitle.setText("信用卡号");
        cardNumberInput = findViewById(R.id.et_bank_number);
        phoneInput = findViewById(R.id.et_bank_phone_number);
        nameInput = findViewById(R.id.et_bank_real_user_name);
        idCardInput = findViewById(R.id.et_bank_real_id_card_number);
        cardLayout = findViewById(R.id.ll_xinyongka);
        expiryButton = findViewById(R.id.btn_select_bank_youxiaoqi);
        cvvInput = findViewById(R.id.et_card_cvv_number);
        smsCodeInput = findViewById(R.id.et_yanzhengma);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);
        confirmButton = findViewById(R.id.btn_queren);
        bankSelectButton.setOnClickListener(this);
        expiryButton.setOnClickListener(this);
        fetchSmsButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == bankSelectButton) {
            requestBankList();
        } else if (v == expiryButton) {
            showExpiryPicker();
        } else if (v == fetchSmsButton) {
            // Card details are validated before sendVerifyCode checks the phone.
            if (!validateCardInfo()) {
                return;
            }
            sendVerifyCode();
        } else if (v == confirmButton) {
            // Confirm checks run in order: bank list held, SMS acknowledged, card details
            // complete, code non-empty.
            if (bankList == null) {
                showMessage("请选择银行");
                return;
            }
            if (!smsSent) {
                showToastRes(R.string.message_fetch_verify_code_first);
                return;
            }
            if (!validateCardInfo()) {
                return;
            }
            if (StringUtils.isEmpty(getTextNoSpace(smsCodeInput))) {
                showToastRes(R.string.hint_verify_code);
                return;
            }
            confirmSmsCode();
        }
    }

    @Override
    public void showUnbindResult(String message) {
        showMessage(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBindResult(String message) {
        // The message value is kept as the order ID for the confirmation step.
        this.orderId = message;
        showMessage("发送成功");
        smsSent = true;
        startCountdown();
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    private boolean validateCardInfo() {
        String bankName = StringUtils.getString(R.string.hint_select_bank);

        // A button still showing the select-bank hint means no bank has been picked. After that,
        // validation stops at the first missing field and shows its hint.
        if (StringUtils.equals(bankName, bankSelectButton.getText().toString())) {
            showMessage(StringUtils.getString(R.string.hint_select_bank));
            return false;
        } else if (StringUtils.isEmpty(getTextNoSpace(cardNumberInput))) {
            showMessage(StringUtils.getString(R.string.hint_shurukahao));
            return false;
        } else if (StringUtils.isEmpty(getTextNoSpace(nameInput))) {
            showMessage(StringUtils.getString(R.string.hint_shuruxingming));
            return false;
        } else if (StringUtils.isEmpty(getTextNoSpace(idCardInput))) {
            showMessage(StringUtils.getString(R.string.hint_shurushenfenzhenghao));
            return false;
        } else if (StringUtils.isEmpty(getTextNoSpace(phoneInput))) {
            showMessage(StringUtils.getString(R.string.hint_shuruyinhangyuliushoujihao));
            return false;
        } else if (isEmpty2(expiryDate)) {
            showMessage("请选择有效期");
            return false;
        } else if (StringUtils.isEmpty(getTextNoSpace(cvvInput))) {
            showMessage(StringUtils.getString(R.string.hint_cvv_no));
            return false;
        }
        return true;
    }

    private void payWithCard() {
        ReqKaZhiFuModel model = new ReqKaZhiFuModel();
        // Sends the order ID and card details; the response arrives through a WithdrawView
        // callback.
        model.setOrderId(orderId);
        if (bankList != null)
            model.setCustBankNo(bankList.get(selectedBankIndex).getCode());
        model.setCardNo(getTextNoSpace(cardNumberInput));
        model.setCardPhone(getTextNoSpace(phoneInput));
        model.setUserName(getTextNoSpace(nameInput));
        model.setIdCard(getTextNoSpace(idCardInput));
        model.setValidate(expiryDate);//过期日期
        model.setCvv(getTextNoSpace(cvvInput));
        presenter.withdraw(model);
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("信用卡支付");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xinyongka_zhifu;
    }
}
