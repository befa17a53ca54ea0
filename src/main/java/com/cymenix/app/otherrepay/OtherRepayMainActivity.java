/*
 * Hub screen with four image buttons, each opening one screen: ShiMingRenZhengActivity, plan
 * management, channel management or plan view. It has no presenter, injection or data load, so
 * every lifecycle hook except initView is empty.
 */
package com.cymenix.app.otherrepay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

/**
 * 帮朋友还主页
 */
public class OtherRepayMainActivity extends BaseActivity implements View.OnClickListener {

    private ImageView shimingButton;
    private ImageView planManageButton;
    private ImageView channelManageButton;
    private ImageView viewPlanButton;

    @Override
    public void initData() {

    }

    @Override
    public void attachView() {
        // No presenter attached to this view
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_repay_main;
    }

    @Override
    public void injectDependencies() {
        // No dependencies to inject locally
    }

    /**
     * Each open method starts its screen with a plain intent that carries no extras.
     */
    private void openPlanManage() {
        Intent i = new Intent(context, OtherPlanManageActivity.class);
        startActivity(i);
    }

    private void openShimingRenzheng() {
        Intent i = new Intent(context, ShiMingRenZhengActivity.class);
        startActivity(i);
    }

    private void openChannelManage() {
        Intent i = new Intent(context, OtherChannelManageActivity.class);
        startActivity(i);
    }

    private void openPlanView() {
        Intent i = new Intent(context, OtherPlanViewActivity.class);
        startActivity(i);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("帮朋友还");
    }

    /**
     * The activity is the listener for all four buttons, so onClick must tell them apart.
     */
    @Override
    public void initView() {
        initHeader(this, true);

        shimingButton = (ImageView)findViewById(R.id.btn_other_shiming);
        planManageButton = (ImageView)findViewById(R.id.btn_other_jihuaguanli);
        channelManageButton = (ImageView)findViewById(R.id.btn_other_tongdaoguanli);
        viewPlanButton = (ImageView)findViewById(R.id.btn_other_chakanjihua);

        shimingButton.setOnClickListener(this);
        planManageButton.setOnClickListener(this);
        channelManageButton.setOnClickListener(this);
        viewPlanButton.setOnClickListener(this);
    }

    /**
     * Compares the clicked view by reference against the stored buttons; a click from any other
     * view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == shimingButton) {
            openShimingRenzheng();
        } else if (v == planManageButton) {
            openPlanManage();
        } else if (v == channelManageButton) {
            openChannelManage();
        } else if (v == viewPlanButton) {
            openPlanView();
        }
    }
}
