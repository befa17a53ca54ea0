/*
 * Lets the user choose a level, shows a payment QR code with a tip, and submits a photographed or
 * picked payment proof through OfflinePresenter. Results come back through the OfflineLevelView
 * callbacks: showOfflineLevels sets selectedLevel, showUploadedImage sets payCertUrl, and
 * submitOfflineProof reads both. Submitting therefore needs the level list loaded and an upload
 * finished. Image capture runs through TakePhoto, and this activity forwards lifecycle, activity
 * results and permission results to it. Each upload is a multipart form signed with an MD5 over
 * the sorted parameters and the injected MerchantConfig's app secret.
 */
package com.cymenix.app.mainpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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
import com.cymenix.app.upgrade.CashierActivity;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.presenter6.OfflineLevelView;
import com.cymenix.base_common.presenter6.OfflinePresenter;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.ReqOfflineProffModel;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;
import com.cymenix.private_lib.MerchantConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 线下充值
 */
public class XianXiaChongZhiActivity extends BaseActivity implements OfflineLevelView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {


    private RecyclerView levelList; //级别列表
    private TextView recordButton, uploadButton; //充值记录，提交审核按钮
    private SquareImageView uploadImageView, payImageView; //上传图片和支付的二维码图片
    private ImageView deleteImageButton; //删除上传图片
    private TextView payTypeView, offlineTipView; //支付类型、操作提示
    private EditText remarkEditText; //备注输入框
    private RelativeLayout cardPayButton; //信用卡支付按钮

    /**
     * Created lazily by getTakePhoto. Every use goes through that getter, because onCreate needs
     * the instance before anything else has been set up.
     */
    private TakePhoto takePhoto; //拍照选图
    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call. It stays null until then.
     */
    private InvokeParam invokeParam;
    /**
     * Fixed target for camera captures. There is one file per activity instance, so a later
     * capture writes to the same path.
     */
    private File photoFile;

    private LevelStatusModel levelStatus;
    /**
     * payCertUrl stays null until an upload succeeds and is cleared again by resetUpload. It is
     * the only gate on the submit button.
     */
    private String payCertUrl, upType, toUserId; //支付凭证
    /**
     * Stays null if the level list is empty or not yet loaded, and submitOfflineProof then does
     * nothing.
     */
    private RespOfflineLevelModel selectedLevel;
    @Inject
    OfflinePresenter presenter;

    @Override
    public void initInjection() {
        // Builds the component from appComponent and fills both @Inject fields, presenter and
        // signer.
        DaggerAppComponent.builder().
                initialize(appComponent).build().
                inject(this);
    }

    @Override
    public void initData() {
        // Each extra is null when the caller did not put it. upType and levelStatus are passed on
        // unchanged to CashierActivity.
        upType = getIntent().getStringExtra("upType");
        toUserId = getIntent().getStringExtra("toUserId");
        levelStatus = (LevelStatusModel) getIntent().getSerializableExtra("data");
        photoFile = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    }


    @Override
    public void initViews() {
        // statusBar text color
        setStatusBarDarkMode(this, true);

        cardPayButton = findViewById(R.id.btn_xinyongkazhifu);

        recordButton = findViewById(R.id.btn_saomazhifujilu);

        levelList = findViewById(R.id.rv_offline_level_list);

        payImageView = findViewById(R.id.iv_pay_img_url);
        uploadImageView = findViewById(R.id.btn_up_image);
        deleteImageButton = findViewById(R.id.btn_del_img);

        offlineTipView = findViewById(R.id.tv_offline_tip);
        remarkEditText = findViewById(R.id.et_beizhu);

        uploadButton = findViewById(R.id.btn_up_off);

        // This request and loadOfflineQrInfo below run independently. Their results arrive through
        // showOfflineLevels and showQrInfo in no fixed order.
        presenter.loadOfflineLevels(new FormData());

        uploadButton.setOnClickListener(this);
        uploadImageView.setOnClickListener(this);
        deleteImageButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        cardPayButton.setOnClickListener(this);

        presenter.loadOfflineQrInfo(new FormData());
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl gets this activity as both its host and its result listener. Binding
            // it through TakePhotoInvocationHandler lets permission checks reach this activity's
            // invoke.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every activity result is handed to TakePhoto, which then reports through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the base class does, and onCreate
        // reads it back.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base class runs its own onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the invokeParam stored by invoke, so TakePhoto can continue the call that was
        // waiting on the permission dialog.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xianxia_chongzhi;
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("选择支付方式");
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by comparing the view against each stored widget reference.
        if (view == uploadButton) {
            // Submit stays blocked until showUploadedImage has stored a URL.
            if (StringUtils.isEmpty(payCertUrl)) {
                showMessage("请上传图片凭证");
            } else {
                submitOfflineProof();
            }
        } else if (view == uploadImageView) {
            requestPermission();
        } else if (view == deleteImageButton) {
            resetUpload();
        } else if (view == recordButton) {
            startActivity(new Intent(context, XiaXiaChongZhiJiluActivity.class));
        } else if (view == cardPayButton) {
            // Card payment forwards upType and levelStatus exactly as this activity received them.
            Intent intent = new Intent(context, CashierActivity.class);
            intent.putExtra("upType", upType);
            intent.putExtra("data", levelStatus);
            startActivity(intent);
        }
    }

    /**
     * Puts back the placeholder image, clears the proof URL so submit is blocked again, hides the
     * delete button and empties the remark.
     */
    private void resetUpload() {
        uploadImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_pic));
        payCertUrl = null;
        deleteImageButton.setVisibility(View.GONE);
        remarkEditText.setText("");
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both camera and storage permissions are
        // granted, and false if either one is refused.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showImageSourceDialog();
                } else {
                    ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                }
            }
        });

    }

    /**
     * finish keeps this screen off the back stack once the user is sent to MainActivity.
     */
    private void goToMainPage() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 提交充值凭证
     */
    private void submitOfflineProof() {
        // With no level loaded, the tap is ignored and no message is shown.
        if (selectedLevel == null) {
            return;
        }
        ReqOfflineProffModel model = new ReqOfflineProffModel();
        model.setPayCertUrl(payCertUrl);
        model.setLevelId(selectedLevel.getLevelId());
        model.setType(selectedLevel.getType());
        model.setRemark(getTextNoSpace(remarkEditText));
        presenter.submitOfflineForm(model);
    }

    @Override
    public void showOfflineLevels(List<RespOfflineLevelModel> levels) {
        // The first level is pre-checked because XianXiaLevelAdapter starts with selectedPosition
        // 0. The model and the adapter have to agree on which row is checked. A null or empty list
        // leaves selectedLevel null.
        if (levels != null && levels.size() > 0) {
            levels.get(0).setChecked(true);
            selectedLevel = levels.get(0);
            XianXiaLevelAdapter adapter = new XianXiaLevelAdapter(context, levels);
            // The levels are shown in two columns.
            levelList.setLayoutManager(new GridLayoutManager(context, 2));
            levelList.setAdapter(adapter);
            adapter.setOnCheckListener(new XianXiaLevelAdapter.OnLevelCheckListener() {
                @Override
                public void onLevelChecked(RespOfflineLevelModel level) {
                    selectedLevel = level;
                }
            });
        }
    }

    @Override
    public void unbindPresenter() {
        presenter.detachView();
    }

    @Override
    public void showUploadedImage(String url) {
        // The URL the server returns becomes the proof that submitOfflineProof sends.
        payCertUrl = url;
        //上传成功，显示出删除按钮
        Glide.with(context).load(url).into(uploadImageView);
        deleteImageButton.setVisibility(View.VISIBLE);
    }

    public void showImageSourceDialog() {

        new MenuDialog(context).
                setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option))).
                setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Item 0 opens the camera and every other item opens the gallery. The item
                        // texts come from the string array resource.
                        if (position == 0)
                            pickPhoto(true);
                        else
                            pickPhoto(false);
                    }
                }).
                show();
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is still pending, so the parameter is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private void pickPhoto(boolean isCamera) {
        TakePhoto takePhoto = getTakePhoto();

        //设置矫正
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Asks TakePhoto to correct the image's rotation.
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());

        CompressConfig config;

        // setMaxSize(200 * 1024) sets the compression target at 204,800 bytes.
        config = new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(200 * 1024)
                .create();

        // The second argument, true, asks TakePhoto to show its progress dialog while compressing.
        takePhoto.onEnableCompress(config, true);

        if (isCamera) {
            // 选择指定路径拍照
            takePhoto.onPickFromCapture(Uri.fromFile(photoFile));
        } else {
            //无指定路径选图
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public void takeCancel() {
        Log.e("xxxxxxx", "takeCancel");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("xxxxxxx", "result");
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is used because compression was enabled in pickPhoto.
        String path = result.getImage().getCompressPath();
        try {
            String fileName = new File(path).getName();
            HashMap<String, String> params = new HashMap<>();
            // Once sorted, the signed string runs phoneSysType, registrationId, reqTime,
            // serverType, tatId, then priKey. The sign entry is added only after signParams has
            // returned, so it never signs itself.
            params.put("tatId", signer.getAppKey());
            params.put("serverType", "1");
            params.put("registrationId", "test");
            params.put("phoneSysType", "1");
            params.put("reqTime", DateFormats.getCurrentTime());
            params.put("sign", signParams(params, signer));
            HashMap<String, RequestBody> datas = new HashMap<>();
            // Each text parameter becomes its own text/plain part.
            for (String key : params.keySet()) {
                datas.put(key, toTextBody(params.get(key)));
            }
            // The key closes the quoted part name and adds a filename attribute, so a header built
            // as name="key" carries the file's name.
            datas.put("picture\"; filename=\"" + fileName, RequestBody.create(MediaType.parse("application/octet-stream"), new File(path)));

            // A successful upload comes back through showUploadedImage.
            presenter.uploadParams(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the app key and app secret used to sign the upload parameters in takeSuccess.
     */
    @Inject
    MerchantConfig signer;

    /**
     * Keys are sorted, written as key=value& and followed by priKey=<app secret>. For {b=2, a=1}
     * the input is "a=1&b=2&priKey=<secret>", and the result of EncryptUtils.encryptMD5ToString is lowercased. Changing the
     * order or the separators changes every signature.
     */
    private String signParams(Map<String, String> params, MerchantConfig signConfig) {
        StringBuffer sb = new StringBuffer();
        // HashMap iteration order is unspecified, so the keys are copied and sorted to make the
        // signed string reproducible.
        String[] keys = params.keySet().toArray(new String[params.size()]);
        Arrays.sort(keys);
        for (String k : keys) {
            sb.append(k);
            sb.append("=");
            sb.append(params.get(k));
            sb.append("&");
        }
        sb.append("priKey");
        sb.append("=");
        sb.append(signConfig.getAppSecret());
        return EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();
    }

    private RequestBody toTextBody(String value) {
        // Wraps a value as a text/plain request part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void showSubmitResult(CommonResult result) {
        // Whatever the result holds, its message is shown and the screen leaves for MainActivity.
        showMessage(result.getOptMsg());
        goToMainPage();
    }

    @Override
    public void showQrInfo(RespOfflineQrInfoModel model) {
        // A null model leaves the tip text and the QR image unchanged.
        if (model != null) {
            offlineTipView.setText(model.getRemark());
            Glide.with(context).load(model.getQrUrl()).into(payImageView);
        }
    }
}
