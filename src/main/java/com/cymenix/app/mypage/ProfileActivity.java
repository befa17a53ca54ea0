/*
 * Shows the user's profile passed in the launching Intent and lets the user replace the avatar. A
 * tap on the avatar row opens a camera-or-gallery menu and asks for camera and storage
 * permissions. TakePhoto then captures or picks, crops and compresses an image into photoFile.
 * takeSuccess sends the compressed file with signed text fields through presenter.uploadFiles;
 * showUploadResult stores the returned URL on user and saves it, and showSaveResult reloads the
 * avatar from that URL. The TakePhoto instance has to see onCreate, onSaveInstanceState,
 * onActivityResult and permission results, and the matching lifecycle overrides forward each of
 * them to it.
 */
package com.cymenix.app.mypage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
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
import com.cymenix.app.setting.UpdateAccountActivity;
import com.cymenix.app.widget.CircleImageView;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.presenter.account.UserPresenter;
import com.cymenix.base_common.presenter.account.UserView;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.private_lib.MerchantConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity
        implements UserView, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {


    @Inject
    UserPresenter presenter;

    /**
     * Supplies the app key sent as tatId and the app secret used only inside signParams.
     */
    @Inject
    MerchantConfig credentials;


    private RelativeLayout headLayout;
    private CircleImageView headImage;
    private RelativeLayout accountLayout;
    private TextView phoneText;
    private TextView realNameText;


    private TextView levelNameText;

    /**
     * Profile read from the launching Intent; showUploadResult updates its icon URL, which
     * showSaveResult then reloads.
     */
    private UserModel user;

    private TakePhoto takePhoto;

    /**
     * Kept when TakePhoto has to wait for a permission answer, so onRequestPermissionsResult can
     * resume that same call.
     */
    private InvokeParam invokeParam;

    /**
     * One file per activity instance, named after its creation time in milliseconds; camera and
     * gallery both crop into it, so a later pick overwrites the earlier image.
     */
    private File photoFile;


    @SuppressLint("CheckResult")
    private void requestPermissionThen(boolean fromCamera) {
        // RxPermissions emits one Boolean that is true only when both permissions are granted, so
        // a refusal of either one ends at the toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            pickPhoto(fromCamera);
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }


    private RequestBody toTextBody(String value) {
        // Each signed text field becomes its own text/plain multipart part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crops to a 1000 by 1000 output using TakePhoto's own crop screen.
        builder.setOutputX(1000).setOutputY(1000);
        builder.setWithOwnCrop(true);

        return builder.create();
    }

    private void pickFromGallery() {
        requestPermissionThen(false);
    }

    private void pickFromCamera() {
        requestPermissionThen(true);
    }


    @Override
    public void showSaveResult(String result) {

        // Reloads the avatar from user's icon URL, which showUploadResult already set to the
        // uploaded address.
        Glide.with(context).load(user.getIconUrl()).asBitmap()
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        headImage.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void showUploadResult(String result) {
        // Only the id and the new icon URL are filled in, so the save request carries just the
        // field being changed.
        UserModel myUser = new UserModel();
        myUser.setId(user.getId());

        // The shared user object is updated first because showSaveResult reads the URL from it.
        user.setIconUrl(result);
        myUser.setIconUrl(result);

        presenter.saveUser(myUser);
    }

    @Override
    public void showUpdateResult(String result) {

    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and wrapped in a proxy bound to this activity, so TakePhoto calls go
            // through invoke for their permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void initInjection() {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initListeners() {
        // initData reads user, so this method has to run before it or the profile fields would be
        // read from a null user.
        user = (UserModel) getIntent().getSerializableExtra("data");

        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending; any other result is returned without storing
        // anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);


        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        headImage = (CircleImageView) findViewById(R.id.user_head);
        accountLayout = (RelativeLayout) findViewById(R.id.btn_change_loginaccount);


        phoneText = (TextView) findViewById(R.id.tv_my_phone_number);
        realNameText = (TextView) findViewById(R.id.tv_real_name);

        TextView tv_my_parent_name = (TextView) findViewById(R.id.tv_my_parent_name);
        TextView tv_my_parent_id = (TextView) findViewById(R.id.tv_my_parent_id);
        TextView tv_my_parent_phone = (TextView) findViewById(R.id.tv_my_parent_phone);

        // An empty parent name shows the not-verified label; the real name below follows the same
        // rule.
        if (StringUtils.isEmpty(user.getParentName())) {
            tv_my_parent_name.setText("未实名");
        } else {
            tv_my_parent_name.setText(user.getParentName());
        }

        tv_my_parent_id.setText(user.getParentId());
        tv_my_parent_phone.setText(user.getParentPhone());

        phoneText.setText(user.getPhoneNumber());

        levelNameText = (TextView) findViewById(R.id.tv_my_level_name);
        // Appending an empty string turns a null level name into the text null instead of passing
        // null to setText.
        levelNameText.setText(user.getLevelName() + "");

        if (StringUtils.isEmpty(user.getRealName())) {
            realNameText.setText("未实名");
        } else {
            realNameText.setText(user.getRealName());
        }

        accountLayout.setOnClickListener(this);

        Glide.with(context).load(user.getIconUrl()).asBitmap()
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        headImage.setImageBitmap(resource);
                    }
                });

        headLayout.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives the camera, gallery and crop results first and reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == accountLayout) {
            startActivity(new Intent(context, UpdateAccountActivity.class));
        } else if (v == headLayout) {
            showAvatarOptions();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its pending state from savedInstanceState before the base class setup
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call stored in invokeParam, depending on the user's answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    public void showAvatarOptions() {
        MenuDialog dialog = new MenuDialog(context);
        dialog
                .setItems(Arrays.asList(ResUtil.getStringArray(R.array.items_image_picker_option)))
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Position 0 is the camera; every other item in the option array goes to
                        // the gallery.
                        if (position == 0) {
                            pickFromCamera();
                        } else {
                            pickFromGallery();
                        }
                    }
                })
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is the file that gets uploaded.
        String filePath = result.getImage().getCompressPath();

        File photo = new File(filePath);
        // URL-encoding the name keeps quotes and other special characters from breaking the part
        // name built below.
        String photoName = EncodeUtils.urlEncode(photo.getName());

        HashMap<String, String> params = new HashMap<>();

        params.put("tatId", credentials.getAppKey());
        params.put("serverType", "1");
        params.put("registrationId", "test");
        params.put("phoneSysType", "1");
        params.put("reqTime", DateFormats.currentTime());
        // signParams runs before sign is put, so the signature covers only the five fields above.
        params.put("sign", signParams(params, credentials));

        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();

        // Parts are added in whatever order the HashMap yields; only the signature depends on
        // sorted order.
        for (String key : params.keySet()) {
            String value = params.get(key);

            RequestBody requestBody = toTextBody(value);
            requestBodyMap.put(key, requestBody);
        }

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath));
        // The part name carries the file name into the multipart Content-Disposition header
        requestBodyMap.put("picture\"; filename=\"" + photoName, fileBody);

        presenter.uploadFiles(requestBodyMap);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    private void pickPhoto(boolean fromCamera) {
        TakePhoto takePhoto = getTakePhoto();

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();

        // Has TakePhoto correct the photo's rotation.
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());

        //压缩配置：
        CompressConfig config = new CompressConfig.Builder()
                .enablePixelCompress(false)
                .enablePixelCompress(true)
                .setMaxSize(1024 * 100)
                .create();
        // The compress config caps the size at 1024 * 100 = 102400, and the true argument has
        // TakePhoto show its compression dialog.
        takePhoto.onEnableCompress(config, true);

        if (fromCamera) {
            Uri imageUri = Uri.fromFile(photoFile);
            // Both sources crop into the same photoFile URI with the 1000 by 1000 options.
            takePhoto.onPickFromCaptureWithCrop(imageUri, this.buildCropOptions());
        } else {
            takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(photoFile), this.buildCropOptions());
        }
    }


    /**
     * Builds key=value& for each key in sorted order, then appends priKey=S for app secret S with
     * no trailing &. That string goes to EncryptUtils.encryptMD5ToString and the result is lowercased.
     */
    private String signParams(Map<String, String> params, MerchantConfig credentials) {
        StringBuffer param = new StringBuffer();

        String[] keys = params.keySet().toArray(new String[params.size()]);//获取参数键名

        Arrays.sort(keys); //对参数键名进行自然排序

        // Example with key K, time T and secret S:
        // phoneSysType=1&registrationId=test&reqTime=T&serverType=1&tatId=K& then priKey=S, since
        // String sort puts registrationId before reqTime (g before q).
        for (String key : keys) {
            //拼接参数
            param.append(key);
            param.append("=");
            param.append(params.get(key));
            param.append("&");
        }

        //加密串结尾添加priKey，拼接密钥参数
        String key = "priKey";

        // The secret is appended after the sorted pairs and never goes out as a field of its own.
        param.append(key).append("=").append(credentials.getAppSecret());

        return EncryptUtils.encryptMD5ToString(param.toString().getBytes()).toLowerCase();

    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText(getResString(R.string.user_profile));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }
}
