/*
 * Shows the user's coupons on two tab pages, "in use" and "expired", and each page is a
 * CouponTabListFragment created with a status argument. initData must create the fragment list
 * before initViews fills it and passes it to the pager adapter. Swiping is turned off, so the page
 * changes only when a tab is selected, and that keeps currentTab equal to the page on screen. When
 * a started screen returns with REQUEST_CODE_REFRESH, onActivityResult reloads only the list on
 * the current tab. The injected presenter is attached in attachPresenter, sent one redeem request
 * at the end of initViews, and detached in releasePresenter.
 */
package com.cymenix.app.coupon;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.androidkun.xtablayout.XTabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.base_common.coupon.CouponRedeemPresenter;
import com.cymenix.base_common.coupon.CouponRedeemView;
import com.cymenix.base_common.model.base.FormData;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * 优惠券的使用中和已经过期列表
 */
public class CouponMainListActivity extends BaseActivity implements CouponRedeemView {
    private MyViewPager viewPager;
    private XTabLayout tabLayout;
    /**
     * Index 0 holds the in-use list and index 1 the expired list, the same as the tab positions
     * and pager pages; onActivityResult depends on this match.
     */
    private LinkedList<BaseFragment> fragments;
    private LinearLayout topContainer;
    private TextView moneyText;
    private MainFragmentPagerAdapter pagerAdapter;
    @Inject
    CouponRedeemPresenter presenter;
    /**
     * Starts at 0, which matches the first page the pager shows, so a refresh before any tab tap
     * reloads the in-use list.
     */
    private int currentTab;
    private CouponTabListFragment usableFragment;
    private CouponTabListFragment expiredFragment;

    /**
     * Results that come back with any other request code do not trigger a reload.
     */
    private static final int REQUEST_CODE_REFRESH = 4370;

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_main_list;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void initData() {
        // Created here because initViews adds both fragments to this list and gives it to the
        // adapter.
        this.fragments = new LinkedList<>();
    }

    @Override
    public void initViews() {
        setStatusBarMode(this,true);

        topContainer = (LinearLayout) findViewById(R.id.ll_top_container);
        moneyText = (TextView) findViewById(R.id.tv_show_money);
        tabLayout = (XTabLayout) findViewById(R.id.xTablayout_coupon);
        viewPager = (MyViewPager) findViewById(R.id.mvp_coupon);

        // With swiping off, only the tab listener moves the pager, so currentTab cannot fall out
        // of step with the visible page.
        viewPager.setNotTouchScoll(true);//设置viewPager不可滑动
        tabLayout.addTab(tabLayout.newTab().setText("使用中"));
        tabLayout.addTab(tabLayout.newTab().setText("已失效"));

        // "1" selects the coupons still in use and "0" the expired ones, in the same order as the
        // tab labels above.
        usableFragment = CouponTabListFragment.newInstance("1");
        expiredFragment = CouponTabListFragment.newInstance("0");
        fragments.add(0, usableFragment);
        fragments.add(1, expiredFragment);

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Recorded so that onActivityResult knows which page's list to reload.
                currentTab = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), this.fragments);
        viewPager.setAdapter(pagerAdapter);

        // Sent with an empty FormData once the views exist; messages sent back through showMessage
        // are discarded.
        presenter.redeemCoupon(new FormData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, if the "已失效" tab was selected, currentTab is 1 and expiredFragment is reset
        // and reloaded. The cast holds because the list contains only CouponTabListFragment
        // instances.
        if (requestCode == REQUEST_CODE_REFRESH){
            ((CouponTabListFragment) fragments.get(currentTab)).resetAndLoad();
        }
    }

    @Override
    public void setTitleText(TextView myTitleText) {
        myTitleText.setText(getResString(R.string.coupon_main_top_tittle));
    }

    @Override
    public void showMessage(String message) {}
}
