/*
 * Shows the user's authorization certificate. It asks the injected presenter for the authorization
 * data, and the presenter answers through showAuthorizationInfo. That method downloads the
 * certificate image with Glide, draws the returned fields onto it and puts the result in the
 * ImageView. The presenter is attached in initViews and detached in releaseResources. authImage
 * must be looked up in initData before the image arrives, since the download callback writes into
 * it.
 */
package com.cymenix.app.mypage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;
import com.cymenix.base_common.login.AuthorizationPresenter;
import com.cymenix.base_common.login.AuthorizationView;
import com.cymenix.base_common.util.IdCardImageDrawer;

import javax.inject.Inject;

public class MyAuthPageActivity extends BaseActivity implements AuthorizationView {

    @Inject
    AuthorizationPresenter presenter;

    private ImageView authImage;

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        // Builds a component over the base class's appComponent and fills the @Inject presenter
        // field; presenter stays null until this runs.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);

        authImage = (ImageView) findViewById(R.id.iv_auth);

        // An empty FormData is sent, and the reply comes back through showAuthorizationInfo.
        presenter.fetchAuthorizationInfo(new FormData());
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void showAuthorizationInfo(RespAuthorizationInfoModel info) {
        // The catch only covers building and starting the request; the callbacks below run later,
        // after this method has returned, so their exceptions are not caught here.
        try {
            showLoading();
            Glide.with(context).load(info.getAuthorizationUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    // The size argument is 12sp converted to pixels for the current screen
                    // density; the drawer gets the downloaded bitmap together with info and
                    // returns the bitmap to show.
                    Bitmap bitmap = IdCardImageDrawer.drawAuthorizationInfo(
                            SizeUtils.sp2px(12.0F),
                            resource,
                            info
                    );

                    authImage.setImageBitmap(bitmap);
                    // On success, loading is hidden after the redrawn bitmap is set.
                    hideLoading();
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // Hiding the loading indicator here as well keeps it from staying up when the
                    // download fails.
                    super.onLoadFailed(e, errorDrawable);
                    hideLoading();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("授权证书");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_auth_page;
    }

}
