/*
 * Shows the chat contact's QR code passed in the "data" extra, and saves it to the photo album on
 * request. initData renders the bitmap once at screen width minus 60 dp, and initViews shows it in
 * a square image view. The single save button asks for storage permissions and, if both are
 * granted, writes the same bitmap through AlbumSaver. The save runs on an IO thread, and its
 * result is reported as a toast on the main thread.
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

public class WeChatActivity extends BaseActivity implements View.OnClickListener {

    private SquareImageView qrImageView;
    private TextView saveButton;
    private String qrContent;
    /**
     * This one bitmap feeds both the on-screen image and the saved file.
     */
    private Bitmap qrBitmap;

    private void requestSavePermission() {
        // The cast requires the context to be a FragmentActivity. The emitted boolean is true only
        // if both storage permissions are granted.
        final RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // A denial shows a toast pointing to settings, and nothing is saved.
                            saveQrToAlbum();
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中开启存储权限");
                        }
                    }
                });
    }

    private void saveQrToAlbum() {
        // Only onNext and onError act. onSubscribe drops the Disposable, so the save is not
        // cancelled if the activity closes.
        new AlbumSaver().saveBitmapToAlbum(qrBitmap, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Both a false result and an exception end in the same failure toast.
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
        tvHeaderTitle.setText("在线咨询");
    }

    @Override
    public void initData() {
        qrContent = getIntent().getStringExtra("data");
        // The size is the screen width minus two 30 dp margins. For example, 1080 px minus 2 × 90
        // px gives a 900 px square at a density where 30 dp is 90 px.
        final int qrSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f) * 2;
        qrBitmap = QrCodeUtil.createQrCodeWithLogo(qrContent, qrSize, BitmapUtils.getDrawableBitmap(R.drawable.icon_logo_2), 0);
    }

    @Override
    public void initViews() {
        configureBase(this, true);
        qrImageView = findViewById(R.id.siv_wechat_pic);
        saveButton = findViewById(R.id.btn_save_wechat_pic);

        // initViews must run after initData, or this sets a null image.
        qrImageView.setImageBitmap(qrBitmap);

        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This is the only listener registered, so no other view reaches this method.
        if (v == saveButton) {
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
        return R.layout.activity_wechat_new;
    }

}
