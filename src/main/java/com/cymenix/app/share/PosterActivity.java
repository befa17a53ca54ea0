/*
 * Shows a shareable poster. Data setup builds the share URL, renders a QR code of it onto a
 * bundled template image and writes a masked inviter phone line on top; view setup then shows that
 * bitmap as the container background. A toolbar image button asks for storage permission and, if
 * it is granted, saves the same bitmap to the system album through AlbumSaver, with a toast for
 * success or failure. posterBitmap is the state these steps share, so initData must run before
 * initViews.
 */
package com.cymenix.app.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.spreadpage.AlbumSaver;
import com.cymenix.base_common.util.BitmapUtil;
import com.cymenix.base_common.util.BitmapUtils;
import com.cymenix.base_common.util.QrCodeUtil;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.MerchantConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class PosterActivity extends BaseActivity {
    private String shareUrl;
    private FrameLayout containerLayout;
    private Bitmap posterBitmap;

    @Inject
    MerchantConfig dataSource;
    private ImageView rightImageView;

    @Override
    public void initToolbar(TextView titleView) {
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void injectDependencies() {
        // Builds a fresh app component from the base class's appModule and runs field injection on
        // this activity.
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initData() {
        shareUrl = ShareLinks.buildShareUrl();
        buildPoster();
    }

    private void buildPoster() {
        // The literal values below (563 for the QR code, 259/1003 for its placement, 300/860 for
        // the text) are paired with the template_poster artwork, so a different drawable needs
        // them rechecked.
        Bitmap templateBitmap = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_poster);
        Bitmap qrCode = QrCodeUtil.createQrCode(shareUrl, 563, ErrorCorrectionLevel.M);
        // Giving the QR code the template's density keeps Android from rescaling it on the
        // template's canvas, since Canvas.drawBitmap scales by the ratio of bitmap density to
        // canvas density.
        qrCode.setDensity(templateBitmap.getDensity());
        Bitmap posterWithQr = BitmapUtil.overlayBitmap(templateBitmap, qrCode, 259, 1003);
        // Inviter line shows only the first three and last four digits of the phone number
        posterBitmap = BitmapUtil.drawText(posterWithQr,"邀请人："+
                ResUtil.getString(R.string.pattern_phone_number, new String[]{
                        UserCache.loadUser().getPhoneNumber().substring(0,3),
                        UserCache.loadUser().getPhoneNumber().substring(UserCache.loadUser().getPhoneNumber().length()-4)}),300,860);
    }

    @Override
    public void initViews() {
        initLayoutParams();
        if (Build.VERSION.SDK_INT>=19){
            setTranslucentStatus();
            setStatusBarDarkMode(false);
        }else{
            applyDefaultStatusBar();
        }
        containerLayout = findViewById(R.id.fl_container);
        // posterBitmap must already exist here, which relies on initData having run before view
        // setup.
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(),posterBitmap);
        containerLayout.setBackground(drawable);
        rightImageView = findViewById(R.id.iv_right);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the poster to the album once storage permission is granted.
                new RxPermissions(PosterActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (!granted) {
                        showPermissionDenied();
                        return;
                    }
                    // A new AlbumSaver is made per click; the success toast fires for any emitted
                    // value, and only the error path shows the failure toast.
                    new AlbumSaver().saveBitmapToAlbum(posterBitmap, PosterActivity.this)
                            .subscribe(saved -> ToastUtils.showShort("保存到系统相册成功"), e -> ToastUtils.showShort("保存到系统相册失败"));
                });
            }
        });
    }

    private void initLayoutParams() {
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster;
    }
}
