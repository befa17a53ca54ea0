/*
 * Hosts two fragments, WoDeJiJuFragment then TuanDuiJiJuFragment, in a pager switched by a two-tab
 * bar. Tabs and fragments are added in the same order because a selected tab's position is used
 * directly as the pager index. The screen has no presenter, so the injection and presenter hooks
 * are empty.
 */
package com.cymenix.app.jiju_guanli;

import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

public class JiJuGuanLiActivity extends BaseActivity {
    private LinkedList<BaseFragment> fragments;
    private MainFragmentPagerAdapter pagerAdapter;
    private XTabLayout tabLayout;
    private MyViewPager viewPager;

    @Override
    public void setTitle(TextView textView) {
        textView.setText("机具管理");
    }

    @Override
    public void initData() {
        // The list must exist before initView adds the fragments to it.
        this.fragments = new LinkedList<>();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        this.tabLayout = (XTabLayout) findViewById(R.id.xTablayout);
        XTabLayout xTabLayout = this.tabLayout;
        xTabLayout.addTab(xTabLayout.newTab().setText("我的机具"));
        XTabLayout xTabLayout2 = this.tabLayout;
        xTabLayout2.addTab(xTabLayout2.newTab().setText("团队机具"));
        this.viewPager = (MyViewPager) findViewById(R.id.mvp_jiju_guanli);
        this.viewPager.setNotTouchScoll(true);
        this.fragments.add(new WoDeJiJuFragment());
        this.fragments.add(new TuanDuiJiJuFragment());
        this.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only the tab-to-pager direction is wired; nothing here moves the tab if the
                // pager page changes some other way.
                JiJuGuanLiActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }
        });
        // The adapter receives the fragment list after both fragments have been added.
        this.pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_guanli;
    }

    @Override
    public void releasePresenter() {

    }
}
