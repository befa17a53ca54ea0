/*
 * Shows a screen titled 开通查询 whose MyViewPager holds two JiHuoChaXun_0_Fragment pages, built with
 * "day" and "month", and moves between them when one of two radio buttons is checked. initView
 * looks up the views, attaches CheckedChangeListener, then hands the ordered fragment list to a
 * MainFragmentPagerAdapter.
 */
package com.cymenix.app.jihuochaxun;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

public class JiHuoChaXunActivity extends BaseActivity {
    private RadioGroup radioGroup;
    private MyViewPager viewPager;
    private RadioButton dayRadio;
    private RadioButton monthRadio;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_chaxun;
    }

    @Override
    public void initTitle(TextView title) {
        title.setText("开通查询");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        radioGroup = findViewById(R.id.radio_group);
        dayRadio = findViewById(R.id.rb_riweidu);
        monthRadio = findViewById(R.id.rb_yueweidu);
        viewPager = findViewById(R.id.mvp_jihuo_chaxun);
        // Called with true on this custom pager; in this screen, page changes come from
        // CheckedChangeListener.
        viewPager.setNotTouchScoll(true);
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener());
        //需要放置的fragment
        LinkedList<BaseFragment> fragmentList = new LinkedList<>();
        // List order fixes the page indexes: "day" is page 0 and "month" is page 1, the indexes
        // CheckedChangeListener passes to setCurrentItem.
        fragmentList.add(JiHuoChaXun_0_Fragment.newInstance("day"));
        fragmentList.add(JiHuoChaXun_0_Fragment.newInstance("month"));
        MainFragmentPagerAdapter viewPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments attached, so switching back does not
        // tear down the other page's view.
        viewPager.setOffscreenPageLimit(2);

    }


    @Override
    public void initInjector() {

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void detachPresenter() {

    }


    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any other checked id is ignored and the pager stays where it is.
            switch (checkedId) {
                case R.id.rb_riweidu:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_yueweidu:
                    viewPager.setCurrentItem(1);
                    break;
            }
        }
    }
}
