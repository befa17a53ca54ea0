/*
 * Shows the flame value passed in the launching intent under the "data" extra, next to an animated
 * flame GIF loaded from the app's assets.
 */
package com.cymenix.app.mainpage;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

public class HuoYanZhiActivity extends BaseActivity {

    private String extraData;
    ImageView flameImage;

    @Override
    public void initTitle(TextView titleTxt) {
        titleTxt.setText("我的火焰值");
    }

    @Override
    public void initView() {
        setupWindow(this, true);
        TextView huoYanZhi = findViewById(R.id.tv_huoyanzhi);
        flameImage = findViewById(R.id.iv_flame_gif);
        // extraData is filled by initData from the intent. It is null, and the text shows blank,
        // if the intent has no "data" extra.
        huoYanZhi.setText(extraData);
        Glide.with(context).load("file:///android_asset/flame_huoyanzhi.gif").asGif().into(flameImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huoyanzhi;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initData() {
        extraData = getIntent().getStringExtra("data");
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void detachPresenter() {

    }
}
