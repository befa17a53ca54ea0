/*
 * Runs the bank-card step of the real-name certification flow: the user photographs the card
 * front, the presenter analyzes the image and the card number is filled in, then the user picks a
 * bank and types the reserved phone number. Text watchers on the three fields feed a shared
 * index-to-has-text map that enables the next button once all three report text. The next button
 * either goes straight to the step-4 screen or first has the presenter check additional info, and
 * step 4 returning OK closes this screen with OK. The ReqCertModel received by intent is filled
 * here and handed on. Photo capture goes through a TakePhoto proxy whose lifecycle and permission
 * callbacks are forwarded from this activity.
 */
package com.cymenix.app.cert;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.RegexUtils;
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
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IconTipDialog;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.cert.presenter.BankCardPresenter;
import com.cymenix.base_common.cert.presenter.BankCardView;
import com.cymenix.base_common.util.CardNumberFormatWatcher;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.ReqCheckAdditionalInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.model.cert.RespCheckAdditonalInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CertStep3Activity extends BaseActivity implements BankCardView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Sent as the type field of every card-analysis request built in uploadCardImage.
     */
    private static final String CERT_TYPE = "3";
    /**
     * Request code for the step-4 screen; an OK result from it makes onActivityResult close this
     * screen with OK as well.
     */
    private static final int REQUEST_CERT_STEP4 = 10003;

    private static final int REQUEST_CODE_UNUSED = 12009;

    private ImageView bankCardFrontImage;
    private EditText cardNumberInput;
    private LinearLayout bankNameLayout;
    private TextView bankNameText;
    private EditText reservePhoneInput;
    private TextView nextButton;
    private ArrayList<Disposable> disposables;
    /**
     * Request code for the bank selector; its result supplies the bank name in onActivityResult.
     */
    private static final int REQUEST_BANK_SELECT = 289;
    /**
     * Comes from the previous step's intent extras, collects card number, third-party id, bank
     * name and phone here, and is passed to step 4.
     */
    private ReqCertModel certModel;
    /**
     * Chooses analyzeBankCardOther over analyzeBankCard and CertStep4OtherActivity over
     * CertStep4Activity.
     */
    private boolean bindOtherFlag;

    @Inject
    SPUtils injectedHelper;

    @Override
    public void initInjection() {
        // Builds the Dagger component and fills the @Inject fields of this activity, including
        // certPresenter.
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Inject
    BankCardPresenter certPresenter;
    /**
     * When true, the next button first asks the server to check card and id numbers; the flag is
     * also forwarded to step 4.
     */
    private boolean keyEmpty;
    /**
     * Keys 0, 1 and 2 stand for card number, bank name and phone; values say whether that field
     * currently has text.
     */
    private HashMap<Integer, Boolean> stepValidity;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Target file for camera capture, named by the time readIntentExtras ran, in the external
     * cache directory.
     */
    private File outFile;
    private TextView tipCardPhoto;

    @Override
    public void initData() {
        // Attaching lets presenter results reach showBankCard, showBankCardOther, showToast and
        // showAdditionalInfoCheck.
        certPresenter.attachView(this);
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("实名认证");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam param) {
        // The TakePhoto proxy calls this before each capture method; on WAIT the call is kept so
        // onRequestPermissionsResult can resume it after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), param.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            invokeParam = param;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera and gallery results reach takeSuccess, takeFail or takeCancel
        // whatever the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes step 4's success back to this screen's caller and removes this step from the
        // stack.
        if (requestCode == REQUEST_CERT_STEP4 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_BANK_SELECT && resultCode == RESULT_OK) {
            // The selector returns a serializable Bank under "bank"; setting the text also fires
            // the bank-name watcher (index 1).
            Bank bank = (Bank) data.getSerializableExtra("bank");
            certModel.setBankName(bank.getName());
            bankNameText.setText(bank.getName());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_bank_card_front:
                IconTipDialog tipDialog = new IconTipDialog(context);
                // Confirming the tip dialog starts the permission request, which in turn opens the
                // photo source menu.
                tipDialog.builder().setIcon(R.drawable.icon_bank_front).setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission();
                    }
                }).show();
                break;
            case R.id.btn_choose_bank_name:
                openBankSelector();
                break;
            case R.id.btn_cert_step_3_next:
                // With keyEmpty the server check runs first, and goToNextStep is called later from
                // showAdditionalInfoCheck when the code is "0".
                if (keyEmpty) {
                    submitAdditionalInfo();
                } else {
                    goToNextStep();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets the lazily created TakePhoto instance restore any state saved in
        // onSaveInstanceState before the base class builds the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system answer into a TPermissionType and lets handlePermissionsResult
        // resume or drop the call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps TakePhoto's state so a capture in progress can finish if the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        //要申请的权限
        String cameraPermission = Manifest.permission.CAMERA;
        String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        RxPermissions permissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both camera and storage are granted;
        // otherwise a toast asks the user to grant them in settings.
        permissions.request(cameraPermission, storagePermission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showPhotoSourceDialog();
                } else {
                    ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                }
            }
        });
    }

    public void showPhotoSourceDialog() {
        // Position 0 of the option array starts the camera; every other position opens the
        // gallery.
        String[] items = ResUtil.getStringArray2(R.array.items_image_picker_option);
        MenuDialog menuDialog = new MenuDialog(context);
        menuDialog.setItems(Arrays.asList(items)).setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                if (position == 0) {
                    startPhotoCapture(true);
                } else {
                    startPhotoCapture(false);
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
        // The compressed path exists because compression is enabled before each pick; the file is
        // sent for analysis, the number field unlocked, the preview shown and the hint hidden, and
        // any exception is only printed.
        String cropPath = result.getImage().getCompressPath();
        try {
            uploadCardImage(new File(cropPath));
            cardNumberInput.setEnabled(true);
            bankCardFrontImage.setImageBitmap(BitmapFactory.decodeFile(cropPath));
            tipCardPhoto.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler routes each call through invoke()
            // for permission checks; the proxy is created once and reused.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 直接拍照
     */
    private void startCameraCapture() {
        // Camera-only capture with the same orientation correction and compression settings as
        // startPhotoCapture.
        TakePhoto photo = getTakePhoto();
        TakePhotoOptions.Builder optionsBuilder = new TakePhotoOptions.Builder();
        optionsBuilder.setCorrectImage(true);
        photo.setTakePhotoOptions(optionsBuilder.create());
        photo.onEnableCompress(new CompressConfig.Builder().enablePixelCompress(false)
                .enablePixelCompress(true).setMaxSize(200 * 1024).create(), true);
        photo.onPickFromCapture(Uri.fromFile(outFile));
    }

    /**
     * 拍照或从相册选取图片
     */
    private void startPhotoCapture(boolean takeFromCamera) {
        TakePhoto photo = getTakePhoto();
        // Caps the compressed image at 200 * 1024 = 204800 bytes.
        CompressConfig config = new CompressConfig.Builder().enablePixelCompress(false)
                .enablePixelCompress(true).setMaxSize(200 * 1024).create();
        TakePhotoOptions.Builder optionsBuilder=new TakePhotoOptions.Builder();
        // Orientation correction is set before the pick so the returned image is already upright.
        optionsBuilder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(optionsBuilder.create());
        photo.onEnableCompress(config, true);
        if (takeFromCamera) {
            // The camera writes into outFile, created in readIntentExtras.
            takePhoto.onPickFromCapture(Uri.fromFile(outFile));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public void readIntentExtras() {
        // Besides reading extras, this creates stepValidity and disposables, which observeInputs
        // and updateNextButton use, so it has to run before initViews.
        keyEmpty = getIntent().getBooleanExtra("keyEmpty", false);
        certModel = (ReqCertModel) getIntent().getSerializableExtra("certModel");
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);
        outFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        stepValidity = new HashMap<>();
        disposables = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setStatusBarDarkMode(this, true);
        bankCardFrontImage = (ImageView) findViewById(R.id.btn_choose_bank_card_front);
        cardNumberInput = (EditText) findViewById(R.id.tv_cert_step_3_bank_card_number);
        // Stays disabled until a photo is taken or picked successfully in takeSuccess.
        cardNumberInput.setEnabled(false);
        bankNameLayout = (LinearLayout) findViewById(R.id.btn_choose_bank_name);
        bankNameText = (TextView) findViewById(R.id.tv_cert_step_3_bank_name);
        reservePhoneInput = (EditText) findViewById(R.id.et_cert_step_3_yuliu_phone);
        nextButton = (TextView) findViewById(R.id.btn_cert_step_3_next);
        bankNameLayout.setOnClickListener(this);
        bankCardFrontImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        tipCardPhoto = (TextView) findViewById(R.id.tv_tip_take_pic);
        CardNumberFormatWatcher.attach(cardNumberInput);
        observeInputs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_step_3;
    }

    @Override
    public void releaseResources() {
        certPresenter.detachView();
        // Disposes the watcher subscriptions and every one-shot subscription that updateNextButton
        // added.
        if (disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
    }

    private void observeInputs() {
        /**
         * combine three inputs ,because every input must not be empty
         */
        Observable<Step3Result> bankCardObserver = watchTextChanges(cardNumberInput, 0);
        // The indices 0, 1 and 2 given here are the keys updateNextButton checks.
        Observable<Step3Result> bankNameObserver = watchTextChanges(bankNameText, 1);
        Observable<Step3Result> yuliuPhoneObserver = watchTextChanges(reservePhoneInput, 2);//预留手机号

        disposables.add(subscribeResult(bankCardObserver));
        disposables.add(subscribeResult(bankNameObserver));
        disposables.add(subscribeResult(yuliuPhoneObserver));
    }

    private Disposable subscribeResult(Observable<Step3Result> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Step3Result>() {
                    @Override
                    public void accept(Step3Result result) throws Exception {
                        Log.e("CertStep3Activity", "step3Result:" + result);
                        // Each watcher reuses one Step3Result, but the boolean is copied into the
                        // map when the value is emitted.
                        stepValidity.put(result.getPosition(), result.getHasText());
                        updateNextButton(stepValidity);
                    }
                });
    }

    private void openBankSelector() {
        Intent intent = new Intent(context, BankSelectorActivity.class);
        intent.putExtra("data", false);
        startActivityForResult(intent, REQUEST_BANK_SELECT);
    }


    /**
     * Button state changes only after all three indices have been reported at least once, e.g.
     * {0:true, 1:true} leaves it as it is, {0:true, 1:true, 2:false} disables it and all true
     * enables it.
     */
    private void updateNextButton(HashMap<Integer, Boolean> stepValidity) {
        /**
         * 1.distinct value must up to num of inputs(i.e. 3)
         */
        Disposable disposable = Observable.create(new ObservableOnSubscribe<HashMap<Integer, Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<Integer, Boolean>> emitter) throws Exception {
                emitter.onNext(stepValidity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<Integer, Boolean>>() {
                    @Override
                    public void accept(HashMap<Integer, Boolean> stepValidity) throws Exception {
                        if (stepValidity.size() == 3) {
                            boolean notAllowToGoNext = false;
                            for (int i = 0; i < stepValidity.size(); i++) {
                                if (!stepValidity.get(i)) {
                                    notAllowToGoNext = true;
                                    break;
                                }
                            }
                            if (notAllowToGoNext) {
                                nextButton.setEnabled(false);
                                nextButton.setClickable(false);
                            } else {
                                nextButton.setEnabled(true);
                                nextButton.setClickable(true);
                            }
                        }
                    }
                });
        // One disposable is added per call, so the list grows with every text change until
        // releaseResources.
        disposables.add(disposable);
    }

    /**
     * add textChangeListener for textFields
     *
     * @param editText whose text changes
     * @param index    index of filed
     * @return Observer<Step3Result>
     */
    private Observable<Step3Result> watchTextChanges(final TextView editText, final int index) {
        // The Observable never completes; the listener is attached on subscription and emits on
        // every text change until disposed.
        return Observable.create(new ObservableOnSubscribe<Step3Result>() {
            @Override
            public void subscribe(ObservableEmitter<Step3Result> emitter) throws Exception {
                editText.addTextChangedListener(new TextChangeWatcher(emitter, index));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void uploadCardImage(File imageFile) {
        ReqAnalysisCradModel cradModel = new ReqAnalysisCradModel();
        // The analysis request carries the cached user's id, the image file and CERT_TYPE.
        cradModel.setUserId(UserCache.loadUser().getId());
        cradModel.setCardPic(imageFile);
        cradModel.setType(CERT_TYPE);
        if (bindOtherFlag) {
            certPresenter.analyzeBankCardOther(cradModel);
        } else {
            certPresenter.analyzeBankCard(cradModel);
        }

    }

    @Override
    public void showBankCard(RespAnalysisIdBankCardInfoModel info) {
        // The plain analysis path has no third-party id, so null is stored.
        fillCardNumber(info, null);
    }

    @Override
    public void showBankCardOther(RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel> model) {
        // The other-binding path also returns an OCR id, stored as the model's third-party id.
        fillCardNumber(model.getInfo(), model.getOcrId());
    }

    private void fillCardNumber(RespAnalysisIdBankCardInfoModel info, String thirdId) {
        // Any exception, for example from a null info, is shown as a toast and leaves the fields
        // as they were.
        try {

            certModel.setCardNo(info.getCard_number());
            certModel.setId_third(thirdId);
            String cardNo = info.getCard_number();
            // Setting the text fires the card-number watcher (index 0), which can enable the next
            // button.
            cardNumberInput.setText(cardNo);
            certModel.setCardNo(cardNo);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }

    }

    @Override
    public void showToast(String message) {
        // Clearing both fields makes watchers 0 and 1 report no text, so the next button is
        // disabled.
        cardNumberInput.setText("");
        bankNameText.setText("");
        showMessageNoTitle("请正确提交认证信息\n" + message);
    }

    @Override
    public void showAdditionalInfoCheck(RespCheckAdditonalInfoModel model) {
        if (model == null) return;
        // Code "0" means the check passed and moves on; otherwise the server message is shown if
        // it is not empty.
        if (StringUtils.equals("0", model.getCode())) {
            goToNextStep();
        } else {
            if (!StringUtils.isEmpty(model.getMsg())) showMessageNoTitle(model.getMsg());
        }
    }

    private void goToNextStep() {
        // The phone is checked without spaces; on failure nothing is written to certModel and no
        // screen opens.
        if (!(RegexUtils.isMobileExact(getTextNoSpace(reservePhoneInput)))) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        certModel.setPhone(getTextNoSpace(reservePhoneInput));
        certModel.setCardNo(getTextNoSpace(cardNumberInput));
        certModel.setBankName(bankNameText.getText().toString());
        // bindOtherFlag picks which step-4 screen gets the filled model and keyEmpty.
        Intent nextIntent = null;
        if (bindOtherFlag) {
            nextIntent = new Intent(context, CertStep4OtherActivity.class);
        } else {
            nextIntent = new Intent(context, CertStep4Activity.class);
        }
        nextIntent.putExtra("certModel", certModel);
        nextIntent.putExtra("keyEmpty", keyEmpty);
        // Started for a result so step 4's OK comes back to onActivityResult.
        startActivityForResult(nextIntent, REQUEST_CERT_STEP4);
    }

    private void submitAdditionalInfo() {
        // Sends only the card number from the field and the id number from certModel; the answer
        // arrives in showAdditionalInfoCheck.
        if (certModel != null) {
            ReqCheckAdditionalInfoModel infoModel = new ReqCheckAdditionalInfoModel();
            infoModel.setCardNo(getTextNoSpace(cardNumberInput));
            infoModel.setIdCard(certModel.getIdNo());
            certPresenter.checkAdditionalInfo(infoModel);
        }

    }

    /**
     * Bridges an Android TextWatcher to an Rx emitter, emitting the field's index and whether it
     * has text after each change.
     */
    private class TextChangeWatcher implements TextWatcher {
        private Step3Result result;
        private ObservableEmitter<Step3Result> emitter;

        public TextChangeWatcher(ObservableEmitter<Step3Result> emitter, int index) {
            this.emitter = emitter;
            result = new Step3Result(index, false);
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any length above zero counts as filled, so a lone space also sets hasText to true.
            if (editable.toString().length() > 0) {
                result.setHasText(true);
                emitter.onNext(result);
            } else {
                result.setHasText(false);
                emitter.onNext(result);
            }
        }
    }

    /**
     * Mutable pair of field index and has-text flag; one instance per watcher is updated and
     * re-emitted.
     */
    private class Step3Result {
        private int position;
        private boolean hasText;

        public Step3Result(int position, boolean hasTxt) {
            this.position = position;
            this.hasText = hasTxt;
        }

        public int getPosition() {
            return position;
        }

        public boolean getHasText() {
            return hasText;
        }

        @Override
        public String toString() {
            return "Step3Result{" +
                    "position=" + position +
                    ", hasTxt=" + hasText +
                    '}';
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setHasText(boolean hasText) {
            this.hasText = hasText;
        }
    }

}
