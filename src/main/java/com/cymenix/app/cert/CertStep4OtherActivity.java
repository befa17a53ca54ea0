/*
 * Completes certification with another kind of ID document. The user photographs or picks a
 * picture of the hand-held ID, which is compressed and uploaded for analysis; the OCR id that
 * comes back is stored in the ReqCertModel, and the model is then submitted. TakePhoto is created
 * lazily through getTakePhoto and is passed the activity's onCreate, onSaveInstanceState,
 * onActivityResult and permission callbacks. Camera and storage permission come from RxPermissions
 * before the source menu opens. The presenter callbacks toggle btnNextOther: showCardInfo enables
 * it, and showToast and takeFail disable it.
 */
package com.cymenix.app.cert;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IconTipDialog;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.cert.presenter.CertResultPresenter;
import com.cymenix.base_common.cert.presenter.CertResultView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.app.widget.IosDialogHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * 其他证件认证
 */
@ActivityScope
public class CertStep4OtherActivity extends BaseActivity implements CertResultView, View.OnClickListener,
        TakePhoto.TakeResultListener, InvokeListener{
    /**
     * Sent as the picture type in uploadCardImage.
     */
    private static final String ID_CARD_TYPE = "5";
    private TextView tvIdCardNumber;
    private TextView tvBankCardNumber;
    private TextView tvYuliuPhone;
    private TextView btnNextOther; // 下一步
    private ImageView ivHandId;
    private TextView tvTipTakePic; // 上传手持身份证提示
    private ReqCertModel certModel;
    @Inject
    SPUtils prefs;
    @Inject
    CertResultPresenter presenter;
    private TakePhoto takePhoto;
    /**
     * Saved by invoke when TakePhoto has to wait for a permission, then handed to
     * PermissionManager in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Created once in initListeners in the external cache directory, named from
     * System.currentTimeMillis plus ".jpg". Every camera capture on this screen writes to this
     * same file.
     */
    private File photoFile;
    private TextView tvName;

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Must be present in the "certModel" extra, since initData, uploadCardImage and submitCert
        // use it directly.
        certModel = (ReqCertModel) getIntent().getSerializableExtra("certModel");
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        tvName = (TextView) findViewById(R.id.tv_cert_step_4_name);
        tvIdCardNumber = (TextView) findViewById(R.id.tv_cert_step_4_id_card_number);
        tvBankCardNumber = (TextView) findViewById(R.id.tv_cert_step_4_bank_card_number);
        tvYuliuPhone = (TextView) findViewById(R.id.tv_cert_step_4_yuliu_phone);
        btnNextOther = (TextView) findViewById(R.id.btn_cert_step_4_next_other); // 下一步按钮
        ivHandId = (ImageView) findViewById(R.id.btn_choose_hand_id); // 点击选取图片
        tvTipTakePic = (TextView) findViewById(R.id.tv_tip_take_pic);
        btnNextOther.setOnClickListener(this);
        ivHandId.setOnClickListener(this);
        tvName.setText(certModel.getUserName());
        tvIdCardNumber.setText(certModel.getIdNo());
        tvBankCardNumber.setText(certModel.getCardNo());
        tvYuliuPhone.setText(certModel.getPhone());

    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, which routes its own capture and gallery results
        // to takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cert_step_4_next_other:
                // Submits certModel as it stands; id_fourth is filled only after showCardInfo.
                submitCert();
                break;
            case R.id.btn_choose_hand_id:
                // 弹框提示 手持身份证要求
                new IconTipDialog(context).builder()
                        .setImage(R.drawable.icon_cert_hand_tip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission(); // 授权，然后选择图片
                    }
                }).show();
                break;
        }
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("实名认证");
    }

    /**
     * 提交认证
     */
    private void submitCert() {
        presenter.submitCert(certModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_step_4_other;
    }

    /********************************* TakePhoto*********************/
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            // TakePhotoInvocationHandler wraps TakePhotoImpl in a proxy that checks permissions
            // through invoke before the pick methods run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions.request emits a single true only when both permissions are
                        // granted; otherwise only a toast is shown.
                        if(aBoolean){
                            showImageSourceDialog();
                        }else{
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps the system result to a permission type and lets PermissionManager continue or
        // report the call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this,type,invokeParam,this);
    }

    /**
     * 选取图片的来源
     */
    public void showImageSourceDialog() {
        new MenuDialog(context).setItems(Arrays.asList(ResUtil.getStringArray2(R.array.items_image_picker_option)))
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        // Position 0 of the menu array picks the camera; any other position picks
                        // the gallery.
                        if (position==0) {
                            pickPhoto(true);
                        } else {
                            pickPhoto(false);
                        }
                    }
                }).show();
    }

    /**
     * 选取图片
     * @param isTakePhoto 是否相机拍摄
     */
    private void pickPhoto(boolean isTakePhoto) {

        TakePhoto takePhoto=getTakePhoto();

        // Limits the compressed file to 200*1024 = 204,800 bytes, with pixel compression enabled.
        CompressConfig config=new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(200*1024) //文件大小限制
                .create();
        takePhoto.onEnableCompress(config,true);   //设置为需要压缩

        // The camera writes to photoFile; this Uri is not used for gallery picks.
        Uri imageUri= Uri.fromFile(photoFile); //相机拍摄的照片文件

        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);//设置纠正照片的方向
        takePhoto.setTakePhotoOptions(builder.create());//创建选择照片的参数

        if (isTakePhoto) {
            takePhoto.onPickFromCapture(imageUri); //相机拍摄
        } else {
            takePhoto.onPickFromGallery(); //相册选取
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // getCompressPath is read because compression was enabled in pickPhoto.
        String compressPath = result.getImage().getCompressPath();//获取压缩后的图片路径

        // The upload starts before the preview is decoded. Any exception, such as one from a null
        // path, is only printed, and the tip stays visible.
        try {
            File file = new File(compressPath);
            uploadCardImage(file); // 上传图片
            //加载图片
            ivHandId.setImageBitmap(BitmapFactory.decodeFile(compressPath));
            tvTipTakePic.setVisibility(View.GONE);
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 上传手持身份证图片
     * @param file 压缩后的图片
     */
    private void uploadCardImage(File file) {
        ReqAnalysisCradModel cradModel = new ReqAnalysisCradModel();
        // UserCache.loadUser must return a user here, because its id is read without a check.
        cradModel.setUserId(UserCache.loadUser().getId());
        cradModel.setCardPic(file);
        cradModel.setType(ID_CARD_TYPE);
        // Links the upload to the OCR id from an earlier step, stored as id_first.
        cradModel.setCardOrcId(certModel.getId_first());
        presenter.analysisCard(cradModel);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick disables submitting until a later showCardInfo enables it again.
        btnNextOther.setEnabled(false);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check returns WAIT, the parameters are kept so that onRequestPermissionsResult
        // can resume the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void showCertResult(CommonResult commonResult) { // 认证成功
        showDialogWithConfirm("实名认证成功！", new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void showCardInfo(RespAnalysisOtherModel<String> cardInfoModel) {
        // Stores the returned OCR id as id_fourth, which submitCert then sends along with the rest
        // of the model, and allows submitting.
        certModel.setId_fourth(cardInfoModel.getOcrId());
        btnNextOther.setEnabled(true);
    }

    @Override
    public void showToast(String message) {
        // Any presenter message disables the next button; only a later showCardInfo enables it
        // again.
        btnNextOther.setEnabled(false);
        showMessageNoTitle(message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the same Bundle that onCreate later passes back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
