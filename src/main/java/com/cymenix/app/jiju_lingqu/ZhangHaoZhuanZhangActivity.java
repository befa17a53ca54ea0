/*
 * Shows the bank accounts that BankPresenter returns and lets the user copy a card number. It also
 * lets the user take or pick a proof image, uploads that image, and submits the order with the
 * image URL that comes back. The presenter does the network work and calls back into
 * showBankItems, showError9 and showResult. An image moves from camera or gallery through
 * TakePhoto compression to takeSuccess, which builds a signed multipart map for uploadParams. The
 * URL returned through showError9 stays in payImgUrl until it is deleted or submitted. After
 * showResult, the screen returns either to its caller or to JiJuLingQuActivity.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.presenter6.BankPresenter;
import com.cymenix.base_common.presenter6.OfflineBankView;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.upgrade.ReqJiJuDingDanAddModel;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;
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

public class ZhangHaoZhuanZhangActivity extends BaseActivity implements OfflineBankView, View.OnClickListener , TakePhoto.TakeResultListener, InvokeListener {
    @Inject
    BankPresenter presenter;
    @Inject
    MerchantConfig appConfig;
    /**
     * Order passed in under the intent extra "data". submitOrder reads its id and returnToList
     * reads its isFromOrderFragment flag, so it must be present.
     */
    private RespJiJuOrderAddInfoModel orderInfo;
    private TextView submitButton;
    private SquareImageView upImageView;
    private ImageView deleteImageView;
    /**
     * Uploaded proof image URL, set by showError9 and cleared by clearImage. The submit button
     * refuses to proceed while it is null or empty.
     */
    private String payImgUrl;
    private TakePhoto takePhoto;
    /**
     * Pending TakePhoto call, kept while a permission request is waiting so that
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Target file for camera capture in the external cache directory, named from the current time
     * in milliseconds. It is set once in readIntentData.
     */
    private File photoFile;
    private TextView offlineTipView;
    private RecyclerView bankList;
    private TextView noDataView;

    /**
     * Configures the shared TakePhoto instance and starts capture or the gallery. The result
     * arrives later, through onActivityResult, in takeSuccess, takeFail or takeCancel.
     */
    private void pickImage(boolean isCamera) {

        TakePhoto takePhoto = getTakePhoto();

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());

        CompressConfig config = new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(200 * 1024)
                .create();

        // Compression is turned on for every pick, which is why takeSuccess reads the compressed
        // path. The true argument asks TakePhoto to show its compress dialog.
        takePhoto.onEnableCompress(config, true);

        if (isCamera) {
            // photoFile keeps one name per activity instance, so repeated captures on this screen
            // overwrite the same file.
            takePhoto.onPickFromCapture(Uri.fromFile(photoFile));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    /**
     * Wraps a plain string as a text/plain body so that each signed parameter travels as its own
     * form field.
     */
    private RequestBody createTextPart(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    private void clearImage() {
        // Restores the placeholder and nulls payImgUrl, so submit is blocked again until a new
        // upload returns a URL.
        upImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_pic));
        payImgUrl = null;
        deleteImageView.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // RxPermissions emits a single true only when both camera and storage-write are granted.
        // Any denial gives false and shows a toast instead of the picker. The subscription is not
        // kept, hence the CheckResult suppression.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 允许权限，加载图片。
                            showImagePickerDialog();
                        } else {
                            // 拒绝权限，弹出提示框。
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }

    private void returnToList() {
        // When the user came from the order list, this sends result code 100 to the caller and
        // closes. Otherwise CLEAR_TOP with SINGLE_TOP brings an existing JiJuLingQuActivity
        // forward and closes the activities above it, instead of stacking a new one.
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

    private void submitOrder() {
        // Sends only the order id and the uploaded image URL. onClick has already required
        // payImgUrl to be non-empty.
        ReqJiJuDingDanAddModel orderModel = new ReqJiJuDingDanAddModel();
        orderModel.setPayImgUrl(payImgUrl);
        orderModel.setOrderId(orderInfo.getOrderId());
        presenter.submitBankInfo(orderModel);
    }

    @Override
    public void showBankItems(List<RespOffBankItemModel> items) {
        // A null or empty list shows noDataView and hides the list. A non-empty list gets a fresh
        // adapter on each call, replacing any earlier one.
        if (items != null && items.size() > 0) {
            ZhangHaoZhuanZhangItemAdpater adpater = new ZhangHaoZhuanZhangItemAdpater(context, items);
            bankList.setAdapter(adpater);
            bankList.setLayoutManager(new LinearLayoutManager(context));
            adpater.setListener(new ZhangHaoZhuanZhangItemAdpater.OnCardNumberClickListener() {
                @Override
                public void onCardNumberClick(String cardNo) {
                    copyToClipboard(cardNo, "号码已复制");
                }
            });
            bankList.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            bankList.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void showError9(String imgUrl) {
        // Stores the URL the presenter returns after upload; this is what lets submit pass. The
        // delete button then appears so that clearImage can undo it.
        payImgUrl = imgUrl;
        Glide.with(context).load(imgUrl).into(upImageView);
        deleteImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResult(CommonResult result) {
        // Shows the result's message, then leaves through returnToList.
        showMessage(result.getOptMsg());
        returnToList();
    }

    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls pass
        // through invoke below for a permission check. The same instance serves the lifecycle
        // callbacks and every pick.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void readIntentData() {
        // If "data" holds another type, the cast throws ClassCastException. A missing extra leaves
        // orderInfo null.
        orderInfo = (RespJiJuOrderAddInfoModel) getIntent().getSerializableExtra("data");
        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means the check started a permission request. The call is parked in invokeParam
        // until onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initViews() {
        setStatusBarDarkMode(this, true);
        bankList = findViewById(R.id.rv_off_bank_list);
        noDataView = findViewById(R.id.tv_no_data);
        offlineTipView = findViewById(R.id.tv_offline_tip);

        upImageView = findViewById(R.id.btn_up_image);
        deleteImageView = findViewById(R.id.btn_del_img);

        submitButton = findViewById(R.id.btn_up_off);
        submitButton.setOnClickListener(this);

        upImageView.setOnClickListener(this);
        deleteImageView.setOnClickListener(this);
        // Loads the bank list with an empty form after the views are bound, so showBankItems finds
        // bankList and noDataView.
        presenter.loadBankItems(new FormData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards camera and gallery results so that TakePhoto can finish and call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and clicks on any other view fall through.
        if (v == submitButton) {
            if (StringUtils.isEmpty(payImgUrl)) {
                showMessage("请上传图片凭证");
                return;
            }
            submitOrder();
        } else if (v == upImageView) {
            requestPermission();
        } else if (v == deleteImageView) {
            clearImage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto resume or drop the call parked in invokeParam once the user answers.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode,permissions,grantResults), invokeParam,this);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // Saves TakePhoto's state so that onCreate can restore it when the activity is recreated.
        getTakePhoto().onSaveInstanceState(state);
        super.onSaveInstanceState(state);
    }

    public void showImagePickerDialog() {

        MenuDialog menuDialog = new MenuDialog(context);

        menuDialog.setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option))).setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Item 0 opens the camera, and any other item opens the gallery.
                if (position == 0) {
                    pickImage(true);
                } else {
                    pickImage(false);
                }
            }
        }).show();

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
    public int getLayoutId() {
        return R.layout.activity_zhanghao_zhuanzhang;
    }

    @Override
    public void takeSuccess(TResult tResult) {
        // A compressed path is present because pickImage always enables compression.
        String picPath = tResult.getImage().getCompressPath();

        try {
            // URL-encoding keeps characters such as spaces and quotes out of the part header built
            // below.
            String fileName = EncodeUtils.urlEncode(new File(picPath).getName());

            HashMap<String, String> params = new HashMap<>();
            params.put("tatId", appConfig.getAppKey());
            params.put("serverType", "1");
            params.put("registrationId", "test");
            params.put("phoneSysType", "1");
            params.put("reqTime", DateFormats.getCurrentTime());
            // sign is computed before it is put into the map, so it is not part of its own input.
            // The sorted input here is phoneSysType, registrationId, reqTime, serverType, tatId.
            params.put("sign", buildSign(params, appConfig));
            Map<String, RequestBody> map = new HashMap<>();
            for (String key : params.keySet()) {
                map.put(key, createTextPart(params.get(key)));
            }
            // The key carries a closing quote and a filename clause. When it is written into a
            // form-data name="..." header, the part reads name="picture"; filename="<encoded
            // name>".
            map.put("picture\"; filename=\"" + fileName, RequestBody.create(MediaType.parse("application/octet-stream"), new File(picPath)));
            presenter.uploadParams(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("账号转账");
    }

    /**
     * Builds the signing string: names in ascending order, each written as name=value&, then
     * priKey=<app secret>. That string goes through EncryptUtils.encryptMD5ToString and is lowercased. Example: {tatId=K,
     * serverType=1} gives "serverType=1&tatId=K&priKey=<secret>".
     */
    private String buildSign(Map<String, String> params, MerchantConfig appConfig) {
        StringBuffer sb = new StringBuffer();
        String[] paramNames = params.keySet().toArray(new String[params.size()]);
        // Strings sort by UTF-16 code unit, so uppercase names come before lowercase ones, for
        // example "Z" before "a".
        Arrays.sort(paramNames);
        for (String paramName : paramNames) {
            sb.append(paramName).append("=").append(params.get(paramName)).append("&");
        }
        String keyPriKey = "priKey";
        sb.append(keyPriKey).append("=").append(appConfig.getAppSecret());
        String tmp = sb.toString();
        // getBytes uses the platform default charset. encryptMD5ToString returns hex, which the
        // next line lowercases into 32 lowercase hex digits.
        tmp = EncryptUtils.encryptMD5ToString(tmp.getBytes());
        tmp = tmp.toLowerCase();
        return tmp;
    }
}
