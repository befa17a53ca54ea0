/*
 * Shows two detail lists for deduction coupons, one for use and income and one for coupons
 * obtained, on tabs that switch a non-swipeable pager. It reuses the layout of
 * CouponMainListActivity, so the tab layout and pager ids it looks up must exist in that layout.
 * Nothing is injected and no presenter is used, so the dependency and presenter hooks are empty.
 * initData must create the fragment list before initViews fills it.
 */
package com.cymenix.app.coupon;

import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

/**
 * 抵扣券收支明细和获得明细列表
 */
public class CouponMainListActivityYD_Ver extends BaseActivity {
    private MyViewPager viewPager;
    private XTabLayout tabLayout;
    private LinkedList<BaseFragment> fragments;
    private MainFragmentPagerAdapter pagerAdapter;

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    public void injectDependencies() {
    }

    @Override
    public void initData() {
        // initViews adds to this list, so it must exist before that call.
        this.fragments = new LinkedList<>();
    }

    @Override
    public void initViews() {
        setStatusBarMode(this, true);

        tabLayout = (XTabLayout) findViewById(R.id.xTablayout_coupon);
        viewPager = (MyViewPager) findViewById(R.id.mvp_coupon);

        // Swiping is off, so the tab listener is the only thing that changes pages.
        viewPager.setNotTouchScoll(true);//设置viewPager不可滑动

        tabLayout.addTab(tabLayout.newTab().setText("抵扣券收支明细"));
        tabLayout.addTab(tabLayout.newTab().setText("抵扣券获得明细"));

        // The order matches the tab order: position 0 is the use and income detail and position 1
        // is the obtained detail.
        fragments.add(0, new CouponTabUseFragment());
        fragments.add(1, new CouponTabGetFragment());

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position is used directly as the page index, which works only while tabs
                // and fragments are added in the same order.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }


    @Override
    public void setTitleText(TextView myTitleText) {
        myTitleText.setText("明细");
    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public int getLayoutId() {
        // The same layout as CouponMainListActivity; this screen looks up only the tab layout and
        // pager in it.
        return R.layout.activity_coupon_main_list;
    }

    @Override
    public void attachPresenter() {

    }

}
