/*
 * Builds a shareable promotion image. initData gets the share URL, refreshData logs in with the
 * cached user id, and showLoginResult masks the returned name and phone before generateShareImage
 * draws them, along with a QR code of the URL, onto a template. Screen height picks the template
 * and QR size, and the finished bitmap is both shown and kept in shareBitmap for the save button.
 * Saving works only after a login result has produced that bitmap.
 */
package com.cymenix.app.mainpage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.share.ShareLinks;
import com.cymenix.app.spreadpage.ImageSaveHelper;
import com.cymenix.app.spreadpage.SpreadBitmapComposer;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.presenter.account.LoginPresenter;
import com.cymenix.base_common.presenter.account.LoginView;
import com.cymenix.base_common.util.BitmapUtils;
import com.cymenix.base_common.util.QrCodeUtil;
import com.cymenix.base_common.util.UserCache;

import javax.inject.Inject;

public class HomeShareFragment extends BaseFragment implements LoginView, View.OnClickListener {
    @Inject
    LoginPresenter presenter;
    private ImageView ivShareImage;
    private String shareUrl;
    /**
     * Null until the first login result has been drawn; savePic checks it before saving.
     */
    private Bitmap shareBitmap;
    private String realName;
    private String phoneNumber;
    private TextView btnSavePic;


    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().fragmentModule(fragmentModule).build().inject(this);
    }

    @Override
    protected void initData() {
        shareUrl = ShareLinks.buildShareUrl();
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void loadInitialData() {
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadData();
    }

    @Override
    public void refreshData() {
        presenter.setLoadingEnabled(!dataLoaded);
        // The login result drives the whole image, so nothing is drawn until it returns.
        presenter.login(new FormData(UserCache.loadUser().getId()));
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_share, container, false);
    }

    @Override
    protected void initView(View view) {
        ivShareImage = (ImageView) view.findViewById(R.id.iv_share_img);
        btnSavePic = (TextView) view.findViewById(R.id.btn_save_pic);
        btnSavePic.setOnClickListener(this);
    }

    @Override
    public void showLoginResult(LoginResult loginResult) {
        this.dataLoaded = true;
        UserModel memInfo = loginResult.getMemInfo();
        loginResult.setMemInfo(memInfo);
        UserCache.saveUser(memInfo);
        // Name and phone are read back from the cache that was just saved.
        this.realName = UserCache.loadUser().getRealName();
        this.phoneNumber = UserCache.loadUser().getPhoneNumber();
        // An empty name is replaced by a fixed placeholder before it is masked.
        if (StringUtils.isEmpty(this.realName)) {
            this.realName = "未实名";
        }
        //脱敏显示姓名和手机号
        this.realName = this.realName.substring(0, 1) + "*";
        // The phone keeps its first three digits and everything from the eighth character, e.g.
        // 13812345678 becomes 138****5678; the name above is cut to its first character plus an
        // asterisk.
        this.phoneNumber = this.phoneNumber.substring(0, 3) + "****" + this.phoneNumber.substring(7);
        this.generateShareImage();
    }

    private void generateShareImage() {
        // Screens up to 1920 px tall use the 1920 template with a 400 px QR code, and taller
        // screens use the 2400 template with 476 px; each branch pairs its template with its own
        // composeTextBitmap arguments.
        if (ScreenUtils.getScreenHeight() <= 1920) {
            Bitmap templateBitmap = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_new_1920);
            Bitmap qrBitmap = QrCodeUtil.createQrCode(shareUrl, 400, ErrorCorrectionLevel.L, 2);
            // The QR density is set to match the template so both are drawn at the same scale when
            // combined.
            qrBitmap.setDensity(templateBitmap.getDensity());
            this.shareBitmap = SpreadBitmapComposer.composeTextBitmap(107, 1051, 580, 1072, 580, 1360, 440, 130, 1080, 50, templateBitmap, qrBitmap, this.realName, this.phoneNumber);
        } else {
            Bitmap templateBitmap = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_new_2400);
            Bitmap qrBitmap = QrCodeUtil.createQrCode(shareUrl, 476, ErrorCorrectionLevel.L, 2);
            qrBitmap.setDensity(templateBitmap.getDensity());
            this.shareBitmap = SpreadBitmapComposer.composeTextBitmap(115, 1380, 690, 1407, 690, 1692, 440, 120, 1176, 50, templateBitmap, qrBitmap, this.realName, this.phoneNumber);
        }

        this.ivShareImage.setImageBitmap(this.shareBitmap);
    }

    private void savePic() {
        ImageSaveHelper helper = new ImageSaveHelper();
        if (shareBitmap != null) {
            // Passes the host activity along with the bitmap to the save helper.
            helper.saveWithPermission(shareBitmap, getActivity());
        } else {
            // Shows an error toast when no image has been made yet.
            showToast("保存失败,请重试");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btnSavePic) {
            savePic();
        }
    }
}
