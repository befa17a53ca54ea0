/*
 * Shows the user's share QR code sized to the screen and lets the user save it to the system
 * album. initView reads qrBitmap, so initData must run first: it builds the share URL, prepares a
 * share file in the external cache directory, masks the cached user's name and phone number, and
 * renders the QR bitmap. Tapping the right toolbar icon starts a storage permission request. On a
 * grant, saveQrImage hands the bitmap to AlbumSaver, and the result is reported by toasts.
 */
package com.cymenix.app.spreadpage;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.share.ShareLinks;
import com.cymenix.base_common.util.BitmapUtils;
import com.cymenix.base_common.util.QrCodeUtil;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class SpreadMyQrCodeActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout container;
    private ImageView rightIcon;
    private String shareUrl;
    private Bitmap qrBitmap;
    private File shareFile;
    /**
     * Built once when the class loads, from the app name followed directly by share.jpg with no
     * separator.
     */
    private static final String SHARE_FILE_NAME = AppUtils.getAppName() + "share.jpg";
    private String realName;
    private String phoneNumber;

    @Override
    public void initData() {
        shareUrl = ShareLinks.buildShareUrl();

        // The file is created empty only if absent; a failure to create it is printed and
        // otherwise ignored.
        File root = getExternalCacheDir();
        shareFile = new File(root, SHARE_FILE_NAME);
        if (!shareFile.exists()) {
            try {
                shareFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        realName = UserCache.loadUser().getRealName();
        phoneNumber = UserCache.loadUser().getPhoneNumber();

        // 脱敏
        if (StringUtils.isEmpty(realName)) {
            realName = "未实名";
        } else {
            StringBuilder sb = new StringBuilder();
            // Keeps the first character and stars the rest. A 3-character name becomes its first
            // character plus **, and a one-character name gets no stars.
            sb.append(realName.substring(0, 1)); // [0, 1)
            for (int i = 0; i < realName.length() - 1; i++) {
                sb.append("*");
            }
            realName = sb.toString();
        }

        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "未知号码";
        } else {
            StringBuilder sb = new StringBuilder();
            // Keeps the first 3 and last 4 characters with exactly four stars between, so
            // 12345678901 becomes 123****8901. The number needs at least 4 characters, or
            // substring throws.
            sb.append(phoneNumber.substring(0, 3)); // [0, 3)
            for (int i = 0; i < 4; i++) {
                sb.append("*");
            }
            sb.append(phoneNumber.substring(phoneNumber.length() - 4));
            phoneNumber = sb.toString();
        }

        // 设置二维码大小
        int screenHeight = ScreenUtils.getScreenHeight();
        // Screens up to 1920 pixels tall use the 1920 template and pass 330 to QrCodeUtil. Taller
        // screens, such as 2400, use the 2400 template and pass 400.
        if (screenHeight <= 1920) {
            Bitmap bg = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_new_1920);
            qrBitmap = QrCodeUtil.createQrCode(shareUrl, 330, ErrorCorrectionLevel.L, 2);
            // The template is decoded only to read its density, which the QR bitmap takes on so
            // both scale alike when drawn.
            qrBitmap.setDensity(bg.getDensity());
        } else {
            Bitmap bg = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_new_2400);
            qrBitmap = QrCodeUtil.createQrCode(shareUrl, 400, ErrorCorrectionLevel.L, 2);
            qrBitmap.setDensity(bg.getDensity());
        }
    }

    @Override
    public void initView() {
        setStatusBarTransparent(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarPadding();
            setLightStatusBar(false);
        } else {
            setDefaultStatusBar();
        }
        container = findViewById(R.id.fl_container);
        rightIcon = findViewById(R.id.iv_right);
        rightIcon.setOnClickListener(this);

        // Wrapping the bitmap with the activity's resources lets the drawable honour the density
        // set in initData.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), qrBitmap);
        container.setBackground(drawable);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initObserver() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread_my_qrcode;
    }

    @Override
    public void setupTitle(TextView tvTitle) {
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
        tvTitle.setText("分享二维码");
    }

    @Override
    public void onClick(View view) {
        // Only the right icon is registered with this listener, in initView.
        if (view == rightIcon) {
            requestSavePermission();
        }
    }

    private void requestSavePermission() {
        // Uses the same combined grant check as the adapter: both storage permissions must be
        // granted, otherwise onPermissionDenied runs.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 保存到本地相册
                            saveQrImage();
                        } else {
                            onPermissionDenied();
                        }
                    }
                });
    }

    private void saveQrImage() {
        // Without a bitmap, only a toast is shown and no save is attempted.
        if (qrBitmap == null) {
            showToast("图片未加载");
            return;
        }

        new AlbumSaver()
                .saveBitmapToAlbum(qrBitmap, (FragmentActivity) activity)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.showShort("保存到系统相册成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when writing the JPEG or sending the scan broadcast throws. The
                        // toast runs on the main thread, where AlbumSaver delivers its result.
                        ToastUtils.showShort("保存到系统相册失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void emptyHook() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void releaseResources() {
    }
}
