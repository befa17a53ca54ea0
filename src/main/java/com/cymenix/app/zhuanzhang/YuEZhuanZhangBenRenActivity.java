/*
 * Hosts two YuEZhuanZhangBenRenFragment pages, with tab types 0 and 1, in a MyViewPager, and
 * switches between them from a radio group. The fragment list order defines the page indexes that
 * the radio listener selects.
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
 * 余额转帐（本人）
 */

public class YuEZhuanZhangBenRenActivity extends BaseActivity {

    private RadioGroup radioGroup;
    private MyViewPager viewPager;

    @Override
    public void readIntentData() {

    }

    @Override
    public void initViews() {
        setupTitleBar(this, true);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        viewPager = (MyViewPager) findViewById(R.id.mvp_yu_e_zhuanzhang_benren);
        // The listener is attached before the adapter is set; it only moves the pager, so nothing
        // is read from the radio group here.
        radioGroup.setOnCheckedChangeListener(new BenRenTabCheckedListener());
        LinkedList<BaseFragment> fragmentList = new LinkedList<>();
        // Tab type 0 shows the withdraw sum and transfers with account type "1". Tab type 1 shows
        // the other sum and uses "2".
        YuEZhuanZhangBenRenFragment fenRunFragment = YuEZhuanZhangBenRenFragment.newInstance(0);
        YuEZhuanZhangBenRenFragment otherAccountFragment = YuEZhuanZhangBenRenFragment.newInstance(1);
        fragmentList.add(fenRunFragment);
        fragmentList.add(otherAccountFragment);
        // Pages are indexed in list order: position 0 is type 0 and position 1 is type 1.
        MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void styleTitle(TextView titleTextView) {
        titleTextView.setText("余额转账(本人)");
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activit_yu_e_zhuanzhang_benren;
    }

    @Override
    public void injectDependencies() {

    }

    public class BenRenTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Radio ids map to the page indexes above; any other checked id leaves the pager
            // unchanged.
            if (checkedId == R.id.rb_jiaoyi_fenrun_zhanghu) {
                viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_qitazhanghu) {
                viewPager.setCurrentItem(1);
            }
        }
    }
}
