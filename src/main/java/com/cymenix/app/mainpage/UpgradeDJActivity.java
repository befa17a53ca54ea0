package com.cymenix.app.mainpage;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

/**
 * Hosts UpgradeFragment and hands it the "data" intent extra as the upgrade type.
 */
public class UpgradeDJActivity extends BaseActivity {
    private String data;

    @Override
    public void inject() {

    }

    @Override
    public void initData() {
        // Read in initData so it is ready when initView builds the fragment; it stays null if the
        // extra is absent.
        data = getIntent().getStringExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        // The fragment is added only when the container holds none yet, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_find_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_find_container, UpgradeFragment.newInstance(data))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setTitle(TextView tv_custom_title_center) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find;
    }



}
