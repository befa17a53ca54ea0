/*
 * Hosts the team machine screen, where a radio group of three tabs drives a view pager holding
 * three TuanDui_JiJu_Type_Fragment pages. The pages are created with the arguments null, "0" and
 * "1", in that order. The tab listener maps each radio id to the page at the same index, so the
 * order of the list and the indices in TabRadioListener have to stay in step.
 */
package com.cymenix.app.jiju_guanli;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

public class TuanDuiJiJuActivity extends BaseActivity {

    private MyViewPager viewPager;
    private RadioGroup radioGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuandui_jiju;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initStatusBar(this, true);

        radioGroup = findViewById(R.id.radio_group);
        viewPager = (MyViewPager) findViewById(R.id.mvp_wodejiju);

        radioGroup.setOnCheckedChangeListener(new TabRadioListener());

        LinkedList<BaseFragment> list = new LinkedList<>();
        list.add(TuanDui_JiJu_Type_Fragment.newInstance(null));

        list.add(TuanDui_JiJu_Type_Fragment.newInstance("0"));
        list.add(TuanDui_JiJu_Type_Fragment.newInstance("1"));

        MainFragmentPagerAdapter mainAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), list);

        viewPager.setAdapter(mainAdapter);
        // With only three pages, a limit of 3 keeps all of them attached, so switching tabs does
        // not recreate a fragment.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initTitle(TextView textView) {
        textView.setText("团队机具");
    }

    // RadioGroup 切换监听，切换对应的页面
    public class TabRadioListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            // A checked id that matches none of the three leaves the current page unchanged.
            if (checkId == R.id.rb_quanbu) {
                viewPager.setCurrentItem(0);
            } else if (checkId == R.id.rb_daijihuo) {
                viewPager.setCurrentItem(1);
            } else if (checkId == R.id.rb_yijihuo) {
                viewPager.setCurrentItem(2);
            }
        }
    }
}
