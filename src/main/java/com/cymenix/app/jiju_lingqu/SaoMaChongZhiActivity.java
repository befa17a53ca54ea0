/*
 * Shows a payment QR code and note loaded through OfflineQrPresenter, lets the user capture or
 * pick a photo of the payment proof, uploads it, and then submits the uploaded image URL with the
 * order ID taken from the launching intent. Image picking goes through one TakePhoto instance, and
 * this activity forwards its lifecycle calls and activity results to it. A permission-checking
 * proxy parks a waiting call in pendingParam until the permission result arrives. The presenter
 * reports back through showQrInfo, showUploadedImage and showResult, and payImgUrl is the shared
 * state that gates submission and is cleared by the delete button.
 */
package com.cymenix.app.jiju_lingqu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncodeUtils;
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
import com.jph.takephoto.permission.PermissionManager.TPermissionType;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.upgrade.ReqJiJuDingDanAddModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;
import com.cymenix.base_common.presenter6.OfflineQrPresenter;
import com.cymenix.base_common.presenter6.OfflineQrView;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.private_lib.MerchantConfig;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaoMaChongZhiActivity extends BaseActivity implements OfflineQrView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    private TextView uploadButton;
    /**
     * Target file for camera capture; its name is fixed once in initListeners from the current
     * time in milliseconds, so repeated captures in one activity instance reuse the same path.
     */
    private File photoFile;
    private TextView offlineTip;
    private SquareImageView qrImage;
    private SquareImageView uploadImage;
    private ImageView deleteImage;
    private String payImgUrl;  //支付凭证图片
    @Inject
    OfflineQrPresenter orderPresenter;
    @Inject
    MerchantConfig appConfig;
    /**
     * Order details from the intent extra "data"; it supplies the order ID on submit and decides
     * in returnToCaller how the screen is left.
     */
    private RespJiJuOrderAddInfoModel orderInfo;
    /**
     * Call held back by invoke while a permission is still being requested, and replayed or
     * dropped by handlePermissionsResult in onRequestPermissionsResult.
     */
    private InvokeParam pendingParam;
    private TakePhoto takePhoto;

    @Override
    public void releaseResources() {
        orderPresenter.detachView();
    }

    @Override
    public void showUploadedImage(String imgUrl) {
        // Keeps the server URL so onClick can submit it; the delete icon becomes visible only once
        // an image is present.
        payImgUrl = imgUrl;
        Glide.with(context).load(imgUrl).into(uploadImage);
        deleteImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResult(CommonResult result) {
        // The screen is left after the server message is shown, whatever that message says.
        showMessage(result.getOptMsg());
        returnToCaller();
    }


    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        // Created lazily so every lifecycle forward and pick call shares one instance; the
        // TakePhotoImpl is wrapped by TakePhotoInvocationHandler so its calls pass through invoke
        // for a permission check before they run.
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        //接收订单详情
        orderInfo = (RespJiJuOrderAddInfoModel) getIntent().getSerializableExtra("data");
        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public TPermissionType invoke(InvokeParam invokeParam) {
        // The permission state goes back to the proxy; on WAIT the call is remembered so it can be
        // resumed after the system dialog answers.
        TPermissionType type=PermissionManager.checkPermission(TContextWrap.of(this),invokeParam.getMethod());
        if (TPermissionType.WAIT.equals(type)){
            pendingParam=invokeParam;
        }
        return type;
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        qrImage=findViewById(R.id.iv_pay_img_url);
        offlineTip=findViewById(R.id.tv_offline_tip);
        uploadImage = findViewById(R.id.btn_up_image);
        deleteImage = findViewById(R.id.btn_del_img);
        uploadButton = findViewById(R.id.btn_up_off);
        uploadButton.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        // The QR info is requested with an empty form; the answer arrives in showQrInfo.
        orderPresenter.loadOfflineQr(new FormData());
    }

    @Override
    public void initViews() {
        orderPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Camera and gallery results are handed to TakePhoto, which then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View view) {
        //上传图片
        if (view == uploadButton) {
            // An empty or null payImgUrl means no proof has been uploaded yet, or it was deleted,
            // so submission is refused.
            if (StringUtils.isEmpty(payImgUrl)) {
                showMessage("请上传图片凭证");
                return;
            }
            submitOrder();
        } else if (view == uploadImage) {
            //选择相机或相册上传图片
            requestPermission();
        } else if (view == deleteImage) {
            resetPayImage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto receives the saved bundle so a pick in progress can be restored after the
        // activity is recreated; onSaveInstanceState stores it in the matching step.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type=PermissionManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Converts the raw grant result into a permission type and uses it to resume or drop the
        // pendingParam call.
        PermissionManager.handlePermissionsResult(this,type,pendingParam,this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    /**
     * 显示图片对话框（拍照或相册）
     */
    public void showImagePickerDialog() {

        MenuDialog menuDialog = new MenuDialog(context);
        menuDialog.setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option))).setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                //点击拍照
                if (position == 0) {
                    // Menu position 0 opens the camera; every other position opens the gallery.
                    pickPhoto(true);
                } else {
                    //点击相册
                    pickPhoto(false);
                }
            }
        }).show();
    }
    private void pickPhoto(boolean b) { //传入具体的调用API参数

        TakePhoto takePhoto=getTakePhoto();
        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);//是否纠正旋转图片
        takePhoto.setTakePhotoOptions(builder.create());
        // The second enablePixelCompress call overrides the first, so pixel compression stays on;
        // the size cap is 200*1024 = 204800 bytes.
        CompressConfig config=new CompressConfig.Builder().enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(200*1024)
                .create();
        takePhoto.onEnableCompress(config,true);//是否压缩图片
        if (b) { //选择照相获取图片
            // Capture writes to photoFile; a gallery pick needs no target file.
            takePhoto.onPickFromCapture(Uri.fromFile(photoFile));
        } else { //选择从相册获取图片
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public void takeCancel() {
        Log.e("xxxxxxx","takeCancel");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        //获取图片失败
        Log.e("xxxxxxx", "result");
    }

    @Override
    public void takeSuccess(TResult result) {
        //获取压缩后的图片url
        String imgPath = result.getImage().getCompressPath();
        // Builds a multipart upload of five text fields, a sign over them, and the compressed
        // image file. Any exception, such as an unreadable file, is only printed, so the user gets
        // no upload and no message.
        try {
            String name = EncodeUtils.urlEncode(new File(imgPath).getName());
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("tatId",appConfig.getAppKey());
            paramsMap.put("serverType","1");
            paramsMap.put("registrationId","test");
            paramsMap.put("phoneSysType","1");
            paramsMap.put("reqTime", DateFormats.getTimestamp());
            // The sign is computed before it is put into the map, so it covers only the five
            // fields above.
            paramsMap.put("sign", signParams(paramsMap,appConfig));
            HashMap<String, RequestBody> bodyHashMap = new HashMap<>();
            for (String key : paramsMap.keySet()) {
                bodyHashMap.put(key, buildTextBody(paramsMap.get(key)));
            }
            // The key closes the quoted part name and appends a filename attribute, so a part
            // header written as name="key" reads as part picture with the URL-encoded file name;
            // the file is sent as raw octet-stream.
            bodyHashMap.put("picture\"; filename=\"" + name, RequestBody.create(MediaType.parse("application/octet-stream"), new File(imgPath)));
            // The uploaded image URL comes back through showUploadedImage.
            orderPresenter.uploadParams(bodyHashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 签名
     */
    private String signParams(Map<String, String> paramsMap, MerchantConfig appConfig) {
        // Signs by sorting the keys, joining key=value& pairs, appending priKey=<app secret>, and
        // taking a lowercase hex MD5. For the upload fields the signed text is
        // phoneSysType=1&registrationId=test&reqTime=<t>&serverType=1&tatId=<app
        // key>&priKey=<secret>; registrationId sorts before reqTime because g precedes q.
        String key="priKey";
        StringBuffer cryptStr = new StringBuffer("");
        String[] sortedKeys = paramsMap.keySet().toArray(new String[paramsMap.size()]);
        // Sorting fixes the field order; HashMap iteration order alone would make the signed text
        // unpredictable.
        Arrays.sort(sortedKeys);
        for (String k : sortedKeys) {
            cryptStr.append(k);
            cryptStr.append("=");
            cryptStr.append(paramsMap.get(k));
            cryptStr.append("&");
        }
        cryptStr.append(key).append("=").append(appConfig.getAppSecret());
        return EncryptUtils.encryptMD5ToString(cryptStr.toString().getBytes()).toLowerCase();
    }

    /**
     * 创建上传参数
     */
    private RequestBody buildTextBody(String descriptionString) {
        return RequestBody.create(
                MediaType.parse("text/plain"), descriptionString);
    }

    /**
     * 发起申请权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        // RxPermissions emits a single true only when both camera and storage are granted, and
        // only then does the picker dialog open.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            showImagePickerDialog();
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });

    }

    /**
     * 删除上传图片
     */
    private void resetPayImage() {
        // Restoring the placeholder and nulling payImgUrl makes the submit button ask for a proof
        // again.
        uploadImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_pic));
        payImgUrl = null;
        deleteImage.setVisibility(View.GONE);
    }

    /**
     * 返回上一个调用方
     */
    private void returnToCaller() {
        // Callers that came from the order list get result code 100. Otherwise the stack is
        // cleared back to JiJuLingQuActivity, and SINGLE_TOP reuses its existing instance instead
        // of creating another.
        if (orderInfo.isFromOrderFragment()) {
            setResult(100);
            finish();
        } else {
            Intent intent = new Intent(context, JiJuLingQuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 提交订单支付凭证
     */
    private void submitOrder() {
        // Only the uploaded image URL and the order ID are sent; the result arrives in showResult.
        ReqJiJuDingDanAddModel model = new ReqJiJuDingDanAddModel();
        model.setPayImgUrl(payImgUrl);
        model.setOrderId(orderInfo.getOrderId());
        orderPresenter.submitForm(model);
    }

    @Override
    public void showQrInfo(RespOfflineQrInfoModel model) {
        // A null model leaves the tip text and QR image unchanged.
        if (model!=null){
            offlineTip.setText(model.getRemark());
            Glide.with(context).load(model.getQrUrl()).into(qrImage);
        }
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("扫码支付");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xianxia_chongzhi;
    }
}
