/*
 * Screen for changing the user's bank card: the user types or photographs the card number, picks a
 * bank, enters the bank phone number and confirms with an SMS code. The fetch button asks the
 * presenter for a token for the login phone, and showToken stores it and starts a countdown. The
 * edit button runs the checks. Then presenter.login sends the code with the token, showLogin fills
 * AddBankCardData and calls presenter.addBankCard, and showAddResult closes the screen. A photo
 * passes through a permission request, the TakePhoto picker and presenter.analyzeBankCard, and the
 * result fills the number field.
 */
package com.cymenix.app.bank;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.RegexUtils;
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
import com.cymenix.app.widget.IconTipDialog;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.model.bank.AddBankCardData;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.presenter.card.BankCardPresenter;
import com.cymenix.base_common.presenter.card.BankCardView;
import com.cymenix.base_common.util.CardNumberFormatWatcher;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 银行卡修改页面
 */
public class EditBankCardActivity extends BaseActivity implements BankCardView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Request code that onActivityResult matches in order to read the bank chosen in
     * BankSelectorActivity.
     */
    private static final int REQUEST_CODE_BANK_SELECT = 0x11;
    /**
     * Type value sent with the card photo in ReqAnalysisCradModel.
     */
    private static final String BANK_CARD_TYPE = "3";
    /**
     * Set to 1 while a card photo is being recognised, and back to -1 when a result arrives or
     * showToast clears the number. It is static, so every instance of this screen shares the
     * value.
     */
    private static int recognizeState = -1;

    private TakePhoto takePhoto;
    /**
     * Kept only when invoke reports WAIT, so that onRequestPermissionsResult can hand it back to
     * PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Created in initData in the external cache dir, named by a millisecond timestamp; camera
     * capture writes the photo here.
     */
    private File tempFile;
    private String compressPath;
    private ConstraintLayout takePicLayout;

    private TextView tipText;
    private EditText bankNumberEdit;
    private TextView realNameText;
    private TextView certIdText;
    private ImageView frontImageView;

    private LinearLayout bankSelectorLayout;
    private TextView bankNameText;
    private EditText phoneEdit;
    private TextView loginPhoneText;
    private EditText verifyCodeEdit;
    private TextView fetchSmsButton;
    private Button editButton;

    /**
     * Set by showToken. checkBankInfo refuses to submit while it is empty, and submitEdit sends it
     * as the login id.
     */
    private String token;
    private static int COUNTDOWN_SECONDS = 60;
    /**
     * Collects the countdown subscriptions from onSubscribe, so that onDestroy can dispose all of
     * them and stop ticks after the screen is gone.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    private AddBankCardData bankCardData;
    private LoginData loginData;


    @Inject
    BankCardPresenter presenter;

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // Camera and storage are requested together; RxPermissions emits true only when all of
        // them are granted, and only then is the picker shown.
        new RxPermissions(this)
                .request(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //用户已经同意该权限
                        if (aBoolean) {
                            //下面开始执行需要用到该权限的操作
                            showImagePicker();
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }

    private void initViews3() {

        takePicLayout = findViewById(R.id.btn_take_bank_card_pic);
        frontImageView = findViewById(R.id.btn_choose_bank_card_front);

        tipText = findViewById(R.id.tv_tip_take_pic);
        realNameText = findViewById(R.id.tv_real_name);
        certIdText = findViewById(R.id.tv_cert_id);

        bankNumberEdit = findViewById(R.id.et_edit_bank_number);

        bankSelectorLayout = findViewById(R.id.btn_edit_card_bank_selector);
        bankNameText = findViewById(R.id.tv_edit_bank_bank_name);

        phoneEdit = findViewById(R.id.et_edit_bank_phone_number);

        loginPhoneText = findViewById(R.id.tv_login_phone);

        verifyCodeEdit = findViewById(R.id.et_verify_code);
        fetchSmsButton = findViewById(R.id.btn_fetch_sms);

        editButton = findViewById(R.id.btn_edit_bank);



        //初始化显示用户名、身份证号、登录手机号
        realNameText.setText(UserCache.loadUser().getRealName());
        // Name, ID number and login phone come from the cached user and are only displayed;
        // showLogin reads the ID number from the cache again, not from this view.
        certIdText.setText(UserCache.loadUser().getIdCard());
        loginPhoneText.setText(UserCache.loadUser().getPhoneNumber());

        //初始化点击事件
        editButton.setOnClickListener(this);
        bankSelectorLayout.setOnClickListener(this);
        fetchSmsButton.setOnClickListener(this);
        takePicLayout.setOnClickListener(this);

        //卡号输入框格式化文本
        CardNumberFormatWatcher.attach(bankNumberEdit);
    }

    private void startCaptureWithCompress(){
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(2 * 100 * 1024)
                .create(), true);
        takePhoto.onPickFromCapture(Uri.fromFile(tempFile));
    }

    private void openBankSelector(){
        Intent intent = new Intent(context, BankSelectorActivity.class);
        intent.putExtra("data", false);
        //请求code是 REQUEST_CODE_BANK_SELECT
        startActivityForResult(intent, REQUEST_CODE_BANK_SELECT);
    }



    /**
     * Second step of submission: it sends the SMS code and the stored token through
     * presenter.login, and the card itself is sent only when the presenter later calls showLogin.
     */
    private void submitEdit(){
        loginData.setCodeValue(getTextNoSpace(verifyCodeEdit));
        loginData.setId(token);
        presenter.login(loginData);
    }

    /**
     * Checks run in order and stop at the first failure with one message: card number, chosen
     * bank, bank phone present, phone format, then that a token was fetched. The bank name comes
     * from bankCardData, set in onActivityResult, and the other inputs come from the views.
     */
    private boolean checkBankInfo(){
        if (isEmpty2(getTextNoSpace(bankNumberEdit))) {
            showMessage("请输入储蓄卡号");
            return false;
        }
        if (isEmpty2(bankCardData.getBankName())) {
            showMessage("请选择银行");
            return false;
        }
        if (isEmpty2(getTextNoSpace(phoneEdit))) {
            showMessage("请输入银行预留手机号");
            return false;
        }
        if (!RegexUtils.isMobileExact(getTextNoSpace(phoneEdit))) {
            showMessage("手机号格式错误");
            return false;
        }
        if (isEmpty2(token)) {
            showToastRes(R.string.message_fetch_verify_code_first);
            return false;
        }
        return true;
    }

    private boolean validateVerifyCode() {
        if (isEmpty2(getTextNoSpace(verifyCodeEdit))) {
            showToastRes(R.string.hint_verify_code);
            return false;
        }
        return true;
    }

    @Override
    public void showToast(String toastMsg) {
        // Every presenter error is shown with a fixed prefix. If it arrives while recognition is
        // pending, the number field is cleared and the pending flag is reset.
        showMessageNoTitle("请正确提交认证信息\n" + toastMsg);
        if (recognizeState == 1) {
            bankNumberEdit.setText("");
            recognizeState = -1;
        }

    }

    @Override
    public void showLogin(String content) {
        // Called after presenter.login. The number and phone are read from the views again here,
        // so any edits made after checkBankInfo are what gets sent.
        bankCardData.setIdNo(UserCache.loadUser().getIdCard());
        bankCardData.setCardNo(getTextNoSpace(bankNumberEdit));
        bankCardData.setPhone(getTextNoSpace(phoneEdit));
        presenter.addBankCard(bankCardData);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so the library's permission
        // checks go through invoke on this activity; onCreate calls this first, so every later
        // call shares the instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;

    }


    @Override
    public void initInjection() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        //初始化添加银行卡编辑类
        bankCardData = new AddBankCardData();
        loginData = new LoginData();

        //用于存储拍照的临时图片文件
        tempFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission is still being asked for; the type is returned unchanged for
        // the library to act on.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initViews() {
        setStatusBarDarkMode(this, true);
        initViews3();
    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    /**
     * 把结果交给takePhoto获取图片，并处理选择银行的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // TakePhoto sees every result first, because capture and gallery picks also come back
        // here; this screen reads only the bank selector code when it comes with RESULT_OK.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_BANK_SELECT && resultCode == RESULT_OK) {
            // The chosen Bank arrives as a Serializable extra under "bank". Its name is kept for
            // the check in checkBankInfo and shown on screen.
            Bank bank = (Bank) data.getSerializableExtra("bank");
            bankCardData.setBankName(bank.getName());
            bankNameText.setText(bank.getName());

        }
    }

    @Override
    public void onClick(View v) {
        if(v == editButton){
            // Both checks must pass, and checkBankInfo runs first, so a missing card field is
            // reported before a missing verify code.
            if (checkBankInfo() && validateVerifyCode()) {
                submitEdit();
            }
        } else if(v == fetchSmsButton){
            // The SMS code goes to the login phone from the cached user, not to the bank phone
            // typed into phoneEdit.
            loginData.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
            presenter.requestLoginToken(loginData);

        } else if(v == takePicLayout){
            // A tip with a sample card image is shown first, and the permission request starts
            // only when the user confirms.
            new IconTipDialog(context).builder()
                    .setIcon(R.drawable.icon_bank_front)
                    .setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    })
                    .show();
        } else if(v == bankSelectorLayout) {
            openBankSelector();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto receives the saved state before the base class setup runs, and
        // onSaveInstanceState saves TakePhoto's state the same way.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            for (int i = 0; i < disposables.size(); i++) {
                Disposable disposable = disposables.get(i);
                disposable.dispose();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the outcome together with the stored invokeParam, so TakePhoto can resume the
        // call that waited for permission.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    public void showImagePicker() {
        new MenuDialog(context)
                .setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option)))
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Item 0 of the options array takes a photo with the camera; any other
                        // item opens the gallery.
                        if (0 == position) {
                            pickPhoto(true);
                        } else {
                            pickPhoto(false);
                        }
                    }
                })
                .show();
    }

    @Override
    public void showAddResult(CommonResult commonResult) {
        showMessage("修改成功");
        // The screen closes right after the message, so the presenter result is not used further.
        finish();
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
        // The compressed copy is used for both the upload and the preview. If a step throws, the
        // error is only printed and the steps after it are skipped.
        compressPath = result.getImage().getCompressPath();
        Log.e("CertStep3Activity", "compressPath:" + compressPath);
        try {
            uploadBankCardPic(new File(compressPath));

            // 恢复卡号输入框为可编辑状态
            bankNumberEdit.setEnabled(true);
            frontImageView.setImageBitmap(BitmapFactory.decodeFile(compressPath));
            tipText.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickPhoto(boolean fromCapture) {
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        // Rotation correction is enabled, and compression is set with a max size of 2 * 100 * 1024
        // = 204800.
        takePhoto.onEnableCompress(new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(2 * 100 * 1024)
                .create(), true);
        if (fromCapture) {
            // Capture writes to tempFile, which is the same file for every capture during this
            // screen's life.
            takePhoto.onPickFromCapture(Uri.fromFile(tempFile));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    private void startCountdown() {
        // Emits ticks 0 to 60 one second apart, starting at once, and maps each tick to 60 minus
        // the tick, so the button counts 60, 59 … 0. After the last value, onComplete restores the
        // label and makes the button clickable again. Values arrive on the main thread, so the
        // views can be changed there.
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
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Clickable is turned off on every tick, so no new code can be requested
                        // until onComplete.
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

    @Override
    public void setTitle(TextView titleText) {
        titleText.setText("修改储蓄卡");
    }


    /**
     * 上传银行卡照片
     */
    private void uploadBankCardPic(File imgFile) {
        // Recognition is marked pending before the request, so that an error reported through
        // showToast clears the number field.
        recognizeState = 1;
        ReqAnalysisCradModel reqAnalysisCradModel = new ReqAnalysisCradModel();
        reqAnalysisCradModel.setUserId(UserCache.loadUser().getId());
        reqAnalysisCradModel.setCardPic(imgFile);
        reqAnalysisCradModel.setType(BANK_CARD_TYPE);
        presenter.analyzeBankCard(reqAnalysisCradModel);
    }

    @Override
    public void releaseResources() {
        // Detaches the presenter that loadData attached.
        presenter.detachView();
    }

    @Override
    public void showAnalysisResult(RespAnalysisIdBankCardInfoModel respAnalysisIdCradModel) {
        // The pending flag is cleared first; a failure while filling the field is shown as a toast
        // and not rethrown.
        recognizeState = -1;
        try {
            bankNumberEdit.setText(respAnalysisIdCradModel.getCard_number());
            bankCardData.setCardNo(respAnalysisIdCradModel.getCard_number());
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void showToken(String content) {
        // A new token replaces any earlier one and starts another countdown, which disables the
        // fetch button again.
        token = content;
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_bank_card;
    }

}
