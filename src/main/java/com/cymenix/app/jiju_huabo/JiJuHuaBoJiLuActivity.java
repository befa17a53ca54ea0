/*
 * Shows the transfer records on two tabs labelled 划入 and 划出, each one a HuaBoJiLuInFragment inside
 * a view pager. initData creates the fragment list. initView then fills it with one fragment per
 * direction and gives it to the pager adapter, and selecting a tab moves the pager to the same
 * position. This activity has no presenter, so its injection and presenter hooks are left empty.
 */
package com.cymenix.app.jiju_huabo;

import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

public class JiJuHuaBoJiLuActivity extends BaseActivity {

    private MyViewPager viewPager;
    private MainFragmentPagerAdapter pagerAdapter;
    private LinkedList<BaseFragment> fragments;
    private XTabLayout tabLayout;

    @Override
    public void initData() {
        // This must run before initView, which adds the fragments to this list.
        fragments = new LinkedList<>();
    }

    @Override
    public void initView() {
        setStatusBar(this,true);
        tabLayout = (XTabLayout) findViewById(R.id.xTablayout);
        tabLayout.addTab(tabLayout.newTab().setText("划入"));
        tabLayout.addTab(tabLayout.newTab().setText("划出"));

        viewPager = (MyViewPager) findViewById(R.id.mvp_jiju_huabo_jilu);
        viewPager.setNotTouchScoll(true);

        // Fragment order must match the tab order, because tab.getPosition() is used directly as the pager
        // index.
        fragments.add(HuaBoJiLuInFragment.newInstance("1"));
        // Direction "1" goes to the first tab and "2" to the second; each fragment sends its value
        // as the direction in its request.
        fragments.add(HuaBoJiLuInFragment.newInstance("2"));
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only selection acts here; unselect and reselect do nothing, so tapping the
                // current tab does not reload it.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setTitleStyle(TextView tvTitle) {
        tvTitle.setText("划拨记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo_jilu;
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public void attachView() {

    }
}
