/*
 * Collects a credit card's details for the bank in the "data" extra and sends them to
 * AddCardPresenter. It adds the card as the user's own, or binds it to another user when
 * "bindOtherFlag" is set. The expiry comes from a year-month picker and the billing days from a
 * shared 1–31 picker. The number can be typed or read from a photo: TakePhoto captures or picks an
 * image, takeSuccess sends it for recognition and showIdBankCardInfo writes the result. The static
 * ocrState marks a pending recognition so showToast can swap a message for a manual-entry prompt,
 * and showOcrResult reports success and closes the screen.
 */
package com.cymenix.app.repayment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.receive.AddReceiveActivity;
import com.cymenix.app.widget.IconTipDialog;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.TradeNumPickerDialog;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.repayment.AddCreditCardData;
import com.cymenix.base_common.presenter3.AddCardPresenter;
import com.cymenix.base_common.presenter3.IdCardOcrView;
import com.cymenix.base_common.util.CardNumberFormatWatcher;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * 添加信用卡
 */
public class AddCreditCardActivity extends BaseActivity implements View.OnClickListener, IdCardOcrView, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Injected through initInjection and attached to this view in initViews; releaseResources
     * detaches it.
     */
    @Inject
    AddCardPresenter presenter;
    private EditText cardNumberEdit, cvvEdit;
    private EditText phoneEdit;
    private TextView bankNameText;
    private LinearLayout dateLayout, statementDayLayout, repaymentDayLayout;
    private Button nextButton;
    private ImageView frontImage;
    private TextView tipText, dateText, statementDayText, repaymentDayText;
    private ConstraintLayout takePicLayout;
    private Intent intent;
    private Bank bank;
    private AddCreditCardData data;
    private boolean isFromForm;
    private boolean bindOther;
    private RespOtherUserInfoModel otherUserInfo;
    private EditText quotaEdit;

    /**
     * Read once when the activity is built, so the expiry picker starts from the month in which
     * the screen was opened.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Expiry as month followed by the year's last two digits; only the date picker sets it, and
     * validateInput checks it with isEmpty2 before submit.
     */
    private String validity;
    /**
     * Created on first use and then reused; showDayPicker replaces its title and confirm listener
     * on every call.
     */
    private TradeNumPickerDialog dayPicker;
    private TakePhoto takePhoto;
    /**
     * Kept when TakePhoto's permission check returns WAIT, so onRequestPermissionsResult can hand
     * it back to PermissionManager to resume the pending operation.
     */
    private InvokeParam invokeParam;
    /**
     * Capture target in the external cache dir, named from the time in milliseconds when
     * initListeners runs; only the camera path writes here.
     */
    private File tempFile;
    /**
     * Static, so the value outlives any one activity instance: 1 while a card recognition is
     * pending, -1 otherwise. recognizeCard sets it, and showIdBankCardInfo or showToast resets it.
     */
    private static int ocrState = -1;
    /**
     * Type value sent with the recognition request in recognizeCard.
     */
    private static final String BANK_CARD_TYPE = "4";

    @Override
    public void initToolbarTitle(TextView titleView) {
        titleView.setText("信用卡添加");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        // initViews2 calls bank.getName(), so the "data" extra must hold a Bank and these extras
        // must be read before initViews2 runs.
        intent = getIntent();
        bank = (Bank) intent.getSerializableExtra("data");
        isFromForm = intent.getBooleanExtra("form", false);
        // data starts with the bank set, collects the picked days as they are chosen, and receives
        // the typed fields in submit.
        data = new AddCreditCardData();
        data.setBank(bank);
        tempFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        bindOther = getIntent().getBooleanExtra("bindOtherFlag", false);
        otherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a system permission request is under way; the parameter is stored so the
        // operation can resume once the result comes back.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        initViews2();
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == dateLayout) {
            showDatePicker();
        } else if (v == statementDayLayout) {
            showDayPicker(true);
        } else if (v == repaymentDayLayout) {
            showDayPicker(false);
        } else if (v == nextButton) {
            submit();
        } else if (v == takePicLayout) {
            // A card-front hint dialog comes first; only its confirm button leads on to the
            // permission request and then the image picker.
            new IconTipDialog(context).builder().setIcon(R.drawable.icon_credit_card_front).setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermission();
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent
            data) {
        // Hands the result to TakePhoto first so it can finish a capture or gallery pick and call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own state from the bundle; getTakePhoto creates it here, if
        // needed, before the base onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager maps the grant result, then resumes or drops the stored invokeParam
        // through this activity.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state so a capture in progress survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void submit() {
        if (validateInput()) {
            // Fields are copied with spaces stripped, the same values validateInput has just
            // checked.
            data.setCvv2(getTextNoSpace(cvvEdit));
            data.setNumber(getTextNoSpace(cardNumberEdit));
            data.setValidity(validity);
            data.setPhone(getTextNoSpace(phoneEdit));
            data.setQuota(getTextNoSpace(quotaEdit));
            // In bind mode the card is sent only if otherUserInfo arrived; without it submit does
            // nothing and shows no message. bindId is the current user's id from FormData, and
            // userId is the other user's id.
            if (bindOther) {
                if (otherUserInfo != null) {
                    data.setBindId(new FormData().getUserId());
                    data.setUserId(otherUserInfo.getId());
                    presenter.bindOtherCreditCard(data);
                }
            } else {
                presenter.addCreditCard(data);
            }

        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one Boolean for both permissions, true only when both are granted,
        // so a single denial leads to the toast.
        rxPermission
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            showImagePicker();
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Calendar.MONTH counts from 0, hence the + 1; the range runs from the opening month
        // through December 2099.
        picker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Month plus the year's last two digits: a pick of "2027" and "05" gives "0527",
                // and the same string is stored and shown.
                validity = month + year.substring(2);
                dateText.setText(month + year.substring(2));
            }
        });
        picker.show();

    }

    private void initViews2() {
        takePicLayout = (ConstraintLayout) findViewById(R.id.btn_take_credit_card_pic);
        frontImage = (ImageView) findViewById(R.id.btn_choose_credit_card_front);
        tipText = (TextView) findViewById(R.id.tv_tip_take_pic);
        bankNameText = (TextView) findViewById(R.id.tv_add_bank_name);
        cardNumberEdit = (EditText) findViewById(R.id.et_card_number);
        cvvEdit = (EditText) findViewById(R.id.et_card_cvv_number);
        dateLayout = (LinearLayout) findViewById(R.id.btn_choose_date);
        dateText = (TextView) findViewById(R.id.tv_choosed_date_number);
        phoneEdit = (EditText) findViewById(R.id.et_card_phone_number);
        statementDayLayout = (LinearLayout) findViewById(R.id.btn_choose_statement_day);
        statementDayText = (TextView) findViewById(R.id.tv_choosed_statement_day);
        repaymentDayLayout = (LinearLayout) findViewById(R.id.btn_choose_repayment_day);
        repaymentDayText = (TextView) findViewById(R.id.tv_choosed_repayment_day);
        nextButton = (Button) findViewById(R.id.btn_add_creditcard_next);

        bankNameText.setText(bank.getName());

        quotaEdit = (EditText) findViewById(R.id.tv_credit_card_quota);

        dateLayout.setOnClickListener(this);
        statementDayLayout.setOnClickListener(this);
        repaymentDayLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        takePicLayout.setOnClickListener(this);

        cardNumberEdit.requestFocus();
        // The number field gets CardNumberFormatWatcher; every read of it goes through
        // getTextNoSpace.
        CardNumberFormatWatcher.attach(cardNumberEdit);
    }

    private void startCameraCapture() {
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        // enablePixelCompress is called twice and the later true wins; 204800 is 200 × 1024,
        // passed as the maximum size.
        CompressConfig config =
                new CompressConfig.Builder().enablePixelCompress(false)
                        .enablePixelCompress(true).setMaxSize(204800).create();
        takePhoto.onEnableCompress(config, true);
        takePhoto.onPickFromCapture(Uri.fromFile(tempFile));
    }

    private boolean validateInput() {
        // Checks run in order; the first failure shows its message and returns false, so each tap
        // reports only one problem.
        if (isEmpty2(getTextNoSpace(cardNumberEdit))) {
            showMessage("请输入银行卡号");
            return false;
        } else if (isEmpty2(getTextNoSpace(cvvEdit))) {
            showMessage("请输入CVV码");
            return false;
        } else if (isEmpty2(validity)) {
            showMessage("请选择有效期");
            return false;
        } else if (isEmpty2(getTextNoSpace(phoneEdit))) {
            showMessage("请输入银行预留手机号");
            return false;
        } else if (!RegexUtils.isMobileExact(getTextNoSpace(phoneEdit))) {
            showMessage("请输入正确手机号");
            return false;
        } else if (StringUtils.equals(data.getPaymentDate(), data.getBillDate())) {
            showMessage("还款日账单日不能为同一天,请确认");
            return false;
        }
        return true;
    }

    @Override
    public void showToast(String message) {
        // While a recognition is pending, the incoming message is replaced by a prompt to type the
        // number, the field is cleared, and the pending state ends.
        if (ocrState == 1) {
            cardNumberEdit.setText("");
            ocrState = -1;
            showMessageNoTitle("请手动输入银行卡号");
            return;
        }
        showMessageNoTitle(message);
    }

    public TakePhoto getTakePhoto() {
        // Created once, with this activity as the result listener, and wrapped by
        // TakePhotoInvocationHandler, which routes guarded calls through invoke for the permission
        // check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public void showImagePicker() {
        new MenuDialog(context).setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option))).setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Item 0 is the camera; any other item opens the gallery.
                if (position == 0) {//拍照
                    pickPhoto(true);
                } else {//相册
                    pickPhoto(false);
                }
            }
        }).show();
    }

    @Override
    public void takeCancel() {
        Log.e("CertStep1Activity", "takeCancel");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("CertStep1Activity", "takeFail");
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is the image that gets recognized and previewed.
        String path = result.getImage().getCompressPath();
        try {
            // recognizeCard runs first; an exception from it or from any later step is only
            // printed, and the remaining UI steps are skipped.
            recognizeCard(new File(path));
            cardNumberEdit.setEnabled(true);
            cardNumberEdit.setFocusable(true);
            cardNumberEdit.setFocusableInTouchMode(true);
            cardNumberEdit.requestFocus();
            frontImage.setImageBitmap(BitmapFactory.decodeFile(path));
            tipText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickPhoto(boolean isCamera) {
        TakePhoto takePhoto = getTakePhoto();

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        CompressConfig config =
                new CompressConfig.Builder().enablePixelCompress(false)
                        .enablePixelCompress(true).setMaxSize(204800).create();
        takePhoto.onEnableCompress(config, true);
        if (isCamera) {
            // Camera output goes to tempFile; the gallery call takes no target file.
            takePhoto.onPickFromCapture(Uri.fromFile(tempFile));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public void showOcrResult(CommonResult data) {
        showMessage("添加信用卡成功");
        // CLEAR_TOP with SINGLE_TOP returns to an AddReceiveActivity already in the task and drops
        // the activities above it, instead of stacking a new copy.
        if (isFromForm) {
            Intent intent = new Intent(this.context, AddReceiveActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    private void showDayPicker(final boolean isStatement) {
        if (dayPicker == null) {
            dayPicker = new TradeNumPickerDialog(context);
            dayPicker.setSuffix(ResUtil.getString4(R.string.suffix_date));
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(31);
        }
        // Title and listener are replaced on each call, so the shared dialog writes to whichever
        // day, statement or repayment, was asked for last.
        dayPicker.setTitle(ResUtil.getString(R.string.pattern_select_ope, new int[]{isStatement ? R.string.statement_date : R.string.repayment_date}));
        dayPicker.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStatement) {
                    data.setStatementDate(dayPicker.getValue());
                    statementDayText.setText(getStringFormat(R.string.pattern_date, new Object[]{data.getStatementDate()}));
                } else {
                    data.setRepaymentDate(dayPicker.getValue());
                    repaymentDayText.setText(getStringFormat(R.string.pattern_date, new Object[]{data.getRepaymentDate()}));
                }
            }
        });
        dayPicker.show();
    }

    private void recognizeCard(File file) {
        // Set before the request so that showToast treats a message arriving during recognition as
        // a failed recognition.
        ocrState = 1;
        ReqAnalysisCradModel params = new ReqAnalysisCradModel();
        params.setUserId(UserCache.loadUser().getId());
        params.setCardPic(file);
        params.setType(BANK_CARD_TYPE);
        presenter.recognizeBankCard(params);
    }

    @Override
    public void showIdBankCardInfo(RespAnalysisIdBankCardInfoModel data) {
        // Clears the pending state first so later toasts show normally. The recognized number goes
        // into data via setCardNo and into cardNumberEdit; submit takes the number from the
        // field.
        ocrState = -1;
        try {
            this.data.setCardNo(data.getCard_number());
            cardNumberEdit.setText(data.getCard_number());
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
