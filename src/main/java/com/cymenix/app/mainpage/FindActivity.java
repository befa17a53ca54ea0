package com.cymenix.app.mainpage;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.util.StatusBarUtil;

/**
 * Hosts a single fragment inside this activity's container; no presenter or title text.
 */
public class FindActivity extends BaseActivity {
    @Override
    public int getLayoutId() {

        return R.layout.activity_find;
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

        // Added only when the container holds no fragment yet; allowing state loss lets the commit
        // run even after state is saved, at the cost of losing it on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_find_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_find_container, new FindFragment1())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void setTitleBar(TextView tv) {

    }

    @Override
    public void attachPresenter() {
    }

    @Override
    public void setStatusBar() {
        // Overrides the base status bar with a white color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }
}
