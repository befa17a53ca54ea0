/*
 * Shows the image whose URL arrives in the "data" intent extra inside a container layout, and on
 * the save button captures that container's drawing cache as a bitmap and hands it to
 * ImageSaveHelper, which saves it after a permission check.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.spreadpage.ImageSaveHelper;

public class QiYeWeiXinActivity extends BaseActivity implements View.OnClickListener {


    private TextView saveButton;
    private ImageView iconView;
    private Bitmap shareBitmap;
    private LinearLayout container;
    private String imageUrl;

    private void savePicture() {
        // Because the drawing cache was enabled in initViews, getDrawingCache rebuilds it at click
        // time, so it captures the loaded image; it can be null, for example when the container
        // has no size, and then only a message is shown.
        shareBitmap = container.getDrawingCache();
        ImageSaveHelper helper = new ImageSaveHelper();
        if (shareBitmap != null) {
            helper.saveWithPermission(shareBitmap, QiYeWeiXinActivity.this);
        } else {
            showMessage("保存失败,请重试");
        }
    }

    @Override
    public void applyTextStyle(TextView title) {
        title.setText("企业微信");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("data");
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        iconView = (ImageView) findViewById(R.id.ic_qiyeweixin);
        Glide.with(context).load(imageUrl).into(iconView);
        container = (LinearLayout) findViewById(R.id.ll_container);
        container.setDrawingCacheEnabled(true);
        container.buildDrawingCache();
        saveButton = (TextView) findViewById(R.id.btn_save_pic);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void unbindPresenter() {

    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            savePicture();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiyeweixin;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void bindPresenter() {

    }


}
