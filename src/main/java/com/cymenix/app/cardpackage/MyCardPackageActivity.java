/*
 * Hosts the card package screen as a two-page pager, with the bank card fragment at index 0 and
 * the credit card fragment at index 1. Two tab views switch pages through onClick, which also
 * keeps their selected states exclusive. The credit tab is shown only when the stored enableRepay
 * flag reads true, and spUtils is injected through the Dagger component.
 */
package com.cymenix.app.cardpackage;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

import javax.inject.Inject;

public class MyCardPackageActivity extends BaseActivity implements View.OnClickListener {

    private MainFragmentPagerAdapter pagerAdapter;
    private MyViewPager viewPager;
    private LinkedList<BaseFragment> fragments;
    private TextView bankCardTab;
    private TextView creditCardTab;
    @Inject
    SPUtils spUtils;

    @Override
    public void setTitleText(TextView tvTitle) {
        tvTitle.setText("我的卡包");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card_package;
    }

    @Override
    public void initInjector() {
        // initViews reads spUtils, so it depends on this injection having already run.
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initViews() {
        setStatusBar(this, true);
        viewPager = (MyViewPager) findViewById(R.id.vp_cards);
        bankCardTab = findViewById(R.id.btn_bank_card_select);
        creditCardTab = findViewById(R.id.btn_credit_card_select);
        // When the flag is not true, only the credit tab is hidden. The credit fragment is still
        // added to the pager below.
        if (spUtils.getBoolean("enableRepay"))
            creditCardTab.setVisibility(View.VISIBLE);
        else
            creditCardTab.setVisibility(View.GONE);

        viewPager.setNotTouchScoll(true);
        fragments = new LinkedList<>();
        // These page indices must match the setCurrentItem values of 0 and 1 in onClick.
        fragments.add(0, new BankCardFragment());
        fragments.add(1, new CreditCardFragment());
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        bankCardTab.setOnClickListener(this);
        creditCardTab.setOnClickListener(this);
        // The bank tab starts selected to match page 0, which the pager shows first.
        bankCardTab.setSelected(true);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void releaseData() {

    }

    @Override
    public void onClick(View v) {

        // Each branch selects one tab, clears the other, and moves to the matching page index.
        if (v == bankCardTab) {
            bankCardTab.setSelected(true);
            creditCardTab.setSelected(false);
            viewPager.setCurrentItem(0);
        } else if (v == creditCardTab) {
            bankCardTab.setSelected(false);
            creditCardTab.setSelected(true);
            viewPager.setCurrentItem(1);
        }
    }
}
