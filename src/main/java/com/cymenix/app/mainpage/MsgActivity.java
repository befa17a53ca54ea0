/*
 * Activity that only hosts MsgFragment in fl_find_container, with dark status-bar icons and a
 * white status-bar color. It has no presenter or injection of its own.
 */
package com.cymenix.app.mainpage;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.util.StatusBarUtil;

public class MsgActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_find;
    }

    @Override
    public void loadVersionInfo() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setDarkStatusIcon(this, true);
        // Adds the fragment only when the container is empty. When the activity is recreated, the
        // fragment manager restores the existing fragment, and adding another would stack a second
        // copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_find_container) == null) {
            // commitAllowingStateLoss does not throw if the state is already saved. In that case
            // the transaction can be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_find_container, new MsgFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));

    }

    @Override
    public void applyTextStyle(TextView view) {

    }
}
