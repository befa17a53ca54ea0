/*
 * Hosts two YuEZhuanZhangTaRenFragment pages, with tab types 0 and 1, in a MyViewPager, and a
 * radio group selects between them. A boolean intent extra under "data" marks recharge mode, which
 * only changes the title here. styleTitle reads that flag, so readIntentData must run before it
 * for the title to match the extra.
 */
package com.cymenix.app.zhuanzhang;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

/**
 * 余额转帐(他人)
 */

public class YuEZhuanZhangTaRenActivity extends BaseActivity {

    private RadioGroup radioGroup;
    private MyViewPager viewPager;
    /**
     * Filled from the intent in readIntentData and read by styleTitle.
     */
    private boolean recharge;

    public boolean isRecharge() {
        return recharge;
    }

    /**
     * Changing this after the title is set does not retitle the screen.
     */
    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }



    @Override
    public void readIntentData() {
        // A missing extra leaves recharge false, giving the transfer title.
        recharge = getIntent().getBooleanExtra("data", false);
    }

    @Override
    public void initViews() {
        setupTitleBar(this, true);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        viewPager = (MyViewPager) findViewById(R.id.mvp_yu_e_zhuanzhang_taren);
        radioGroup.setOnCheckedChangeListener(new TaRenTabCheckedListener());
        LinkedList<BaseFragment> fragmentList = new LinkedList<>();
        // Page order sets the indexes used by TaRenTabCheckedListener: 0 for the first tab and 1
        // for the other account.
        YuEZhuanZhangTaRenFragment fenRunFragment = YuEZhuanZhangTaRenFragment.newInstance(0);
        YuEZhuanZhangTaRenFragment otherAccountFragment = YuEZhuanZhangTaRenFragment.newInstance(1);
        fragmentList.add(fenRunFragment);
        fragmentList.add(otherAccountFragment);
        MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void styleTitle(TextView titleTextView) {
        // Recharge mode and transfer mode share the same pages; only the title text differs.
        if (recharge) {
            titleTextView.setText("购买金充值");
        } else {
            titleTextView.setText("余额转账(他人)");
        }

    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activit_yu_e_zhuanzhang_taren;
    }

    @Override
    public void injectDependencies() {

    }

    public class TaRenTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Radio ids map to the pager positions built in initViews; an unknown id leaves the
            // current page as it is.
            if (checkedId == R.id.rb_jiaoyi_fenrun_zhanghu) {
                viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_qitazhanghu) {
                viewPager.setCurrentItem(1);
            }
        }
    }
}
