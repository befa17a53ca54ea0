/*
 * Runs one step of a certification flow: the user takes or picks a photo of a card, the compressed
 * photo goes to the injected presenter for analysis, and the returned authority and time limit
 * fill two text fields and the shared ReqCertModel. Two text watchers feed combineLatest, which
 * enables the next button only while both fields are non-empty. The next button starts the
 * following step with the model and two flags from the launching intent. When that step returns
 * RESULT_OK, this activity returns RESULT_OK and finishes. TakePhoto is created lazily, and the
 * lifecycle, result and permission callbacks are forwarded to it.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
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
import com.jph.takephoto.permission.PermissionManager.TPermissionType;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.IconTipDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.cert.presenter.IdCardBackPresenter;
import com.cymenix.base_common.cert.presenter.IdCardBackView;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardBackModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CertStep2Activity extends BaseActivity implements IdCardBackView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    private ImageView idCardBackView;
    /**
     * Request code for the next step; onActivityResult matches it to close this step when that
     * step succeeds.
     */
    private static final int REQUEST_CODE_STEP3 = 10002;
    private TextView policeView, expireView, nextButton;
    private Disposable disposable;
    private ReqCertModel certModel;
    /**
     * Sent as the type of every analysis request made here.
     */
    private static final String CERT_TYPE_BACK = "2";
    @Inject
    SPUtils toastUtils;
    @Inject
    IdCardBackPresenter presenter;
    /**
     * Both are read from the launching intent and passed unchanged to the next step; bindOtherFlag
     * also chooses which presenter analysis method uploadIdCard calls.
     */
    private boolean keyEmpty, bindOtherFlag;
    /**
     * Keys are the positions given to watchInput: 0 for the police field, 1 for the expire field.
     */
    private HashMap<Integer, Boolean> fillStates;
    private TakePhoto takePhoto;
    /**
     * Stored only when the permission check answers WAIT, so onRequestPermissionsResult can resume
     * that TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * Capture target in the external cache dir, named by the time in milliseconds when
     * initListeners ran; it is reused for each capture in this activity.
     */
    private File photoFile;
    private TextView tipView;


    /**
     * certModel holds whatever fillCardInfo last wrote into it; the result comes back through
     * onActivityResult under REQUEST_CODE_STEP3.
     */
    private void startStep3() {
        Intent intent = new Intent(context, CertStep3Activity.class);
        intent.putExtra("certModel", certModel);
        intent.putExtra("keyEmpty", keyEmpty);
        intent.putExtra("bindOtherFlag", bindOtherFlag);
        startActivityForResult(intent, REQUEST_CODE_STEP3);
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // RxPermissions emits a single combined Boolean for both permissions, true only when all
        // are granted; only then is the picker dialog shown.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限
                            showPickerDialog();
                        } else {
                            // 未获取权限

                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });

    }

    /**
     * Same TakePhoto setup as pickImage(true): capture straight into photoFile with image
     * correction and compression.
     */
    private void launchCamera() {
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        // The size limit handed to the compressor is 200 * 1024 = 204800.
        CompressConfig config = new CompressConfig.Builder().enablePixelCompress(false).enablePixelCompress(true).setMaxSize(200 * 1024).create();
        takePhoto.onEnableCompress(config, true);
        takePhoto.onPickFromCapture(Uri.fromFile(photoFile));
    }

    /**
     * The subscription is kept in disposable so releaseResources can end it.
     */
    private void observeInputs() {


        // combineLatest pairs the latest change of the police field with the latest change of the
        // expire field, so nothing is emitted until both fields have changed at least once. The
        // same fillStates map is written and returned on every emission.
        disposable = Observable.combineLatest(watchInput(policeView, 0), watchInput(expireView, 1), new BiFunction<FillState, FillState, HashMap<Integer, Boolean>>() {
            @Override
            public HashMap<Integer, Boolean> apply(FillState fillState, FillState fillState2) throws Exception {
                fillStates.put(fillState.getPosition(), fillState.isFilled());
                fillStates.put(fillState2.getPosition(), fillState2.isFilled());
                return fillStates;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<Integer, Boolean>>() {

                    @Override
                    public void accept(HashMap<Integer, Boolean> stats) throws Exception {

                        // Walks keys 0 to size - 1, so both fields are checked. For example,
                        // police "X" and expire "" give {0: true, 1: false}; i = 1 reads false,
                        // and the button is disabled.
                        boolean isEmpty = false;
                        for (int i = 0; i < stats.size(); i++) {
                            Boolean aBoolean = stats.get(i);
                            Log.e("CertStep1Activity", "aBoolean:" + aBoolean);
                            if (!aBoolean) {
                                isEmpty = true;
                                break;
                            }
                        }
                        // Enabled and clickable are always set together, so the button state
                        // follows the map.
                        if (isEmpty) {
                            nextButton.setEnabled(false);
                            nextButton.setClickable(false);
                        } else {
                            nextButton.setEnabled(true);
                            nextButton.setClickable(true);
                        }

                    }
                });


    }

    /**
     * Called with an analysis error. Clearing both fields runs their watchers, which report them
     * empty and so disable the next button once both fields have emitted. The card image and the
     * photo tip are reset so the user can try again.
     */
    @Override
    public void showToast(String msg) {
        showMessageNoTitle("请正确提交认证信息\n" + msg);
        policeView.setText("");
        expireView.setText("");
        idCardBackView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.id_card_back));
        tipView.setVisibility(View.VISIBLE);

    }

    /**
     * disposable stays null if observeInputs never ran, hence the check.
     */
    @Override
    public void releaseResources() {
        presenter.detachView();
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Created on first use. The invocation handler wraps the implementation, so its calls are
     * checked through invoke() below before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }


    /**
     * certModel is whatever was serialized into the intent; if it is absent, later writes in
     * fillCardInfo throw and end in a toast.
     */
    @Override
    public void initListeners() {
        keyEmpty = getIntent().getBooleanExtra("keyEmpty", false);
        certModel = (ReqCertModel) getIntent().getSerializableExtra("certModel");
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);

        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Must exist before the first text change reaches the combiner in observeInputs.
        fillStates = new HashMap<>();
    }

    /**
     * PermissionManager decides whether the TakePhoto call may go ahead; on WAIT the call is
     * parked in invokeParam until the permission result arrives.
     */
    @Override
    public TPermissionType invoke(InvokeParam invokeParam) {
        TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }

        return type;
    }

    /**
     * The views must be bound before observeInputs, because it attaches watchers to policeView and
     * expireView.
     */
    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        idCardBackView = (ImageView) findViewById(R.id.btn_choose_id_back);
        policeView = (TextView) findViewById(R.id.tv_cert_step_2_police);
        expireView = (TextView) findViewById(R.id.tv_cert_step_2_expire);
        nextButton = (TextView) findViewById(R.id.btn_cert_step_2_next);
        idCardBackView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        tipView = (TextView) findViewById(R.id.tv_tip_take_pic);

        observeInputs();


    }


    @Override
    public void initViews() {
        // The view is attached here and detached in releaseResources, so presenter callbacks can
        // only reach this activity between those two calls.
        presenter.attachView(this);
    }


    /**
     * TakePhoto sees every result first, so capture and gallery results reach takeSuccess. A
     * successful next step passes RESULT_OK upward and closes this step too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_STEP3 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_choose_id_back:


                // The confirm button of the tip dialog leads to the permission request and, if
                // granted, to the picker dialog.
                new IconTipDialog(context).builder().setIcon(R.drawable.icon_cert_back_tip).setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestPermission();
                    }
                }).show();


                break;
            case R.id.btn_cert_step_2_next:


                startStep3();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own saved state from the bundle before the base class builds the
        // activity.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam so a call held on WAIT can continue once permission is
        // given.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state if the activity is recreated during capture.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void showPickerDialog() {

        MenuDialog item = new MenuDialog(context).setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option)));
        item.setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int i, String item) {
                // Item 0 captures with the camera; any other index opens the gallery.
                if (i == 0) {
                    pickImage(true);
                } else {
                    pickImage(false);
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
        // Uses the compressed file, not the original. Upload is requested first and the preview
        // follows; results arrive through showIdCardBack, showIdCardBackOther or showToast. Any
        // exception here is only printed.
        String path = result.getImage().getCompressPath();
        try {
            uploadIdCard(new File(path));

            idCardBackView.setImageBitmap(BitmapFactory.decodeFile(path));
            tipView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Options and compression are set again on each pick, so every capture or gallery pick is
     * compressed the same way.
     */
    private void pickImage(boolean isCapture) {
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());


        CompressConfig config = new CompressConfig.Builder().enablePixelCompress(false).enablePixelCompress(true).setMaxSize(200 * 1024).create();
        takePhoto.onEnableCompress(config, true);


        if (isCapture) {
            takePhoto.onPickFromCapture(Uri.fromFile(photoFile));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_step_2;
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("实名认证");
    }

    /**
     * Pairs a field position with whether that field currently has text.
     */
    private class FillState {
        private int position;
        private boolean filled;

        public FillState(int position, boolean filled) {
            this.position = position;
            this.filled = filled;
        }

        public int getPosition() {
            return position;
        }

        public boolean isFilled() {
            return filled;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setFilled(boolean filled) {
            this.filled = filled;
        }
    }

    /**
     * Emits nothing until the field's text changes. Each subscription attaches a new InputWatcher
     * that reports under the given position.
     */
    private Observable<FillState> watchInput(TextView editText, int position) {

        return Observable.create(new ObservableOnSubscribe<FillState>() {
            @Override
            public void subscribe(ObservableEmitter<FillState> emitter) throws Exception {
                editText.addTextChangedListener(new InputWatcher(emitter, position));

            }
        })   // 在子线程中操作
                .subscribeOn(Schedulers.io())
                // 回到主线程去处理请求结果
                .observeOn(AndroidSchedulers.mainThread());
    }

    private class InputWatcher implements TextWatcher {

        private ObservableEmitter<FillState> emitter;
        /**
         * One FillState instance is reused and emitted on every change. Any emission that
         * combineLatest holds therefore shows the latest filled value, not the value it had when it was
         * emitted.
         */
        private FillState state;

        public InputWatcher(ObservableEmitter<FillState> emitter, int position) {
            this.emitter = emitter;
            this.state = new FillState(position, false);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any non-empty text counts as filled; for example, "" emits false and "A" emits true.
            if (editable.toString().length() > 0) {
                state.setFilled(true);
                emitter.onNext(state);
            } else {
                state.setFilled(false);
                emitter.onNext(state);
            }


        }
    }


    /**
     * The user id comes from the cached user. bindOtherFlag sends the request to
     * analysisOtherIdCard instead of analysisIdCard.
     */
    private void uploadIdCard(File photo) {


        ReqAnalysisCradModel reqAnalysisCradModel = new ReqAnalysisCradModel();
        reqAnalysisCradModel.setUserId(UserCache.loadUser().getId());
        reqAnalysisCradModel.setCardPic(photo);
        reqAnalysisCradModel.setType(CERT_TYPE_BACK);
        if (bindOtherFlag) {
            presenter.analysisOtherIdCard(reqAnalysisCradModel);
        } else {
            presenter.analysisIdCard(reqAnalysisCradModel);
        }

    }

    @Override
    public void showIdCardBackOther(RespAnalysisOtherModel<RespAnalysisIdCardBackModel> respIdCardBackModel) {
        // This variant wraps the card data and also carries an OCR id, which is stored in the
        // model.
        fillCardInfo(respIdCardBackModel.getInfo(), respIdCardBackModel.getOcrId());
    }

    @Override
    public void showIdCardBack(RespAnalysisIdCardBackModel respIdCardBackModel) {
        // No OCR id in this variant, so null is written to the model's second id.
        fillCardInfo(respIdCardBackModel, null);
    }

    /**
     * Setting the texts runs the field watchers, which enables the next button when both values
     * are non-empty. An exception here, such as a null certModel, only shows its message; any text
     * or fields set before the failure stay as they are.
     */
    private void fillCardInfo(RespAnalysisIdCardBackModel cardBackModel, String ocrId) {
        try {
            policeView.setText(cardBackModel.getAuthority());
            expireView.setText(cardBackModel.getTimelimit());
            certModel.setAuthority(cardBackModel.getAuthority());
            certModel.setTimeLimit(cardBackModel.getTimelimit());
            certModel.setId_second(ocrId);

        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
