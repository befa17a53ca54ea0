/*
 * Shows the official-account QR code passed in the "data" extra, copies a fixed account name to
 * the clipboard, and saves the QR image to the photo album. initData renders the bitmap once, and
 * initViews displays it. The save button first requests storage permissions, and only on success
 * hands the same bitmap to AlbumSaver. That save runs on an IO thread and reports back with toasts
 * on the main thread.
 */
package com.cymenix.app.contractus;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.spreadpage.AlbumSaver;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.util.BitmapUtils;
import com.cymenix.base_common.util.QrCodeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PulicWeChatActivity extends BaseActivity implements View.OnClickListener {

    private SquareImageView qrImageView;
    private TextView saveButton;
    private TextView copyButton;
    private String qrContent;
    /**
     * The bitmap is built once and shared by the image view and the album save, so the saved image
     * matches what is shown.
     */
    private Bitmap qrBitmap;

    private void requestSavePermission() {
        // RxPermissions needs a FragmentActivity, so the cast fails if context is anything else.
        // request emits true only when both permissions are granted.
        new RxPermissions((FragmentActivity) context)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            saveQrToAlbum();
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中开启存储权限");
                        }
                    }
                });
    }

    private void saveQrToAlbum() {
        new AlbumSaver().saveBitmapToAlbum(qrBitmap, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false result and an error both produce the same failure toast, so the
                        // user cannot tell them apart.
                        if (aBoolean) {
                            ToastUtils.showShort("保存到系统相册成功");
                        } else {
                            ToastUtils.showShort("保存到系统相册失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("保存到系统相册失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setupTitle(TextView tvHeaderTitle) {
        tvHeaderTitle.setText("公众号咨询");
    }

    @Override
    public void initData() {
        qrContent = getIntent().getStringExtra("data");
        // The QR code fills the screen width minus 30 dp on each side. For example, on a 1080 px
        // wide screen where 30 dp is 90 px, 1080 − 90 × 2 gives a 900 px square.
        final int qrSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f) * 2;
        // The logo drawable is drawn into the code. A missing "data" extra still reaches
        // createQrCodeWithLogo as null.
        qrBitmap = QrCodeUtil.createQrCodeWithLogo(qrContent, qrSize, BitmapUtils.getDrawableBitmap(R.drawable.icon_logo_2), 0);
    }

    @Override
    public void initViews() {
        configureBase(this, true);
        qrImageView = findViewById(R.id.siv_public_wechat_pic);
        copyButton = findViewById(R.id.btn_copy_public_wechat_name);
        saveButton = findViewById(R.id.btn_save_public_wechat_pic);

        // This relies on initData having already built qrBitmap.
        qrImageView.setImageBitmap(qrBitmap);

        copyButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == copyButton) {
            // This copies a fixed name string, not qrContent, so the copied text does not change
            // with the scanned value.
            copyToClipboard("示例服务号", "公众号名称已复制到剪贴板");
        } else if (v == saveButton) {
            requestSavePermission();
        }
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_wechat;
    }

}
