/*
 * Shows a level description image fetched from a fixed URL. The current time in milliseconds is
 * appended as a query string, so each visit asks for a fresh copy instead of reusing Glide's
 * cached one.
 */
package com.cymenix.app.mainpage;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.private_lib.AppInfo;

public class LevelDescActivity extends BaseActivity {

    ImageView descImage;

    @Override
    public void initTitle(TextView titleTxt) {
        titleTxt.setText("等级说明");
    }

    @Override
    public void initView() {
        setupWindow(this, true);
        descImage = findViewById(R.id.iv_level_desc);
        // The timestamp makes the URL different on every open, for example the base URL followed
        // by "?12345". Glide's cache, which is keyed on the URL, therefore misses.
        String levelUrl = AppInfo.levelDescriptionUrl + "?" + System.currentTimeMillis();
        Log.e("LevelDescActivity", levelUrl);
        Glide.with(context).load(levelUrl).into(descImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_desc;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void detachPresenter() {

    }
}
