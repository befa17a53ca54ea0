/*
 * Shows a single image under a back-enabled title bar, loaded by Glide from a fixed URL. The
 * screen has no presenter, so the dependency, intent-reading and presenter hooks are left empty.
 */
package com.cymenix.app.mainpage;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void readIntentData() {

    }

    @Override
    public void initViews() {

        initTitleBar(this, true);

        ImageView iv_about_us = (ImageView) findViewById(R.id.iv_about_us);
        String url="https://cdn.example/download/about_us.jpg";

        // Glide fetches the image off the main thread and sets it into iv_about_us when ready,
        // with its request bound to the given context.
        Glide.with(context)
                .load(url)
                .into(iv_about_us);
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void setTitleBar(TextView tv_title) {
        tv_title.setText("关于我们");
    }

    @Override
    public void attachPresenter() {

    }
}
