/*
 * Transfer menu screen: each of three text buttons starts its own activity,
 * YuEZhuanZhangTaRenActivity, YuEZhuanZhangBenRenActivity or ZhuanZhangMingXiActivity. The
 * BaseActivity hooks that have nothing to do are left empty.
 */
package com.cymenix.app.zhuanzhang;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

/**
 * 选择转账
 */

public class XuanZeZhuanZhangActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView taRenButton,mingXiButton,benRenButton;

    @Override
    public void readIntentData() {

    }

    @Override
    public void styleTitle(TextView titleTextView) {
        titleTextView.setText("选择转账");
    }

    @Override
    public void initViews() {
        // The button views are looked up from the layout returned by getLayoutResId, so those
        // three ids must exist in it.
        setupTitleBar(this,true);
        taRenButton = (TextView) findViewById(R.id.btn_yu_e_zhuangrang_taren);
        benRenButton = (TextView) findViewById(R.id.btn_yu_e_zhuangrang_benren);
        mingXiButton = (TextView) findViewById(R.id.btn_yu_e_zhuangrang_mingxi);
        taRenButton.setOnClickListener(this);
        benRenButton.setOnClickListener(this);
        mingXiButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {

    }
    @Override
    public void detachPresenter() {

    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the three button ids used in initViews.
        return R.layout.activity_xuanze_zhuanzhang;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity; a click on any other view does nothing.
        if (v==taRenButton){
            startActivity(new Intent(context,YuEZhuanZhangTaRenActivity.class));
        }else if (v==benRenButton){
            startActivity(new Intent(context,YuEZhuanZhangBenRenActivity.class));
        }else if (v==mingXiButton){
            startActivity(new Intent(context,ZhuanZhangMingXiActivity.class));
        }
    }
}
