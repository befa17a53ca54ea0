/*
 * Hosts two order tabs in one content frame. Checking the gift button shows a
 * GiftOrderUnionStateFragment, and checking any other button shows a PosOrderFragment; a new
 * fragment is created on each switch.
 */
package com.cymenix.app.gift;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.points.PosOrderFragment;
import com.cymenix.base_common.mvp.points.MyYdOrderPresenter;

import javax.inject.Inject;

/**
 * 我的订单: the device orders and the gift orders, one tab each.
 */
public class MyYdOrderActivity extends BaseActivity {
    @Inject
    MyYdOrderPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_yd_order;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void setTitleText(TextView title) {
        title.setText("我的订单");
    }

    @Override
    public void initViews() {
        RadioGroup tabs = findViewById(R.id.rg_order_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_order_content, checkedId == R.id.rb_gift_order
                        ? new GiftOrderUnionStateFragment() : PosOrderFragment.newInstance(null, false))
                .commit());
        // Checking the device tab after the listener is set fires that listener, so the device
        // orders fragment fills the frame when the screen first opens.
        tabs.check(R.id.rb_device_order);
    }
}
