/*
 * Hosts three machine-list pages in a view pager and switches between them with a radio group. The
 * pages are WoDeJiJu_Type_Fragment instances created with a null, "0" and "1" status argument, and
 * each radio button id maps to a fixed pager index.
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

public class WoDeJiJuActivity extends BaseActivity{
    private RadioGroup radioGroup;
    private MyViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wode_jiju;
    }

    @Override
    public void injectComponent() {

    }

    @Override
    public void initViews() {
        setStatusBarMode(this,true);
        radioGroup = findViewById(R.id.radio_group);
        viewPager = findViewById(R.id.mvp_wodejiju);
        radioGroup.setOnCheckedChangeListener(new RadioCheckedListener());

        LinkedList<BaseFragment> mFragments = new LinkedList<>();
        // This order must match the indices in onCheckedChanged: index 0 gets null, 1 gets "0" and
        // 2 gets "1".
        mFragments.add(WoDeJiJu_Type_Fragment.newInstance(null));
        mFragments.add(WoDeJiJu_Type_Fragment.newInstance("0"));
        mFragments.add(WoDeJiJu_Type_Fragment.newInstance("1"));
        MainFragmentPagerAdapter mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        viewPager.setAdapter(mAdapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("我的机具");
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachPresenter() {

    }

    public class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Any other checked id leaves the pager where it is.
            switch (checkedId){
                case R.id.rb_quanbu:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_daijihuo:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_yijihuo:
                    viewPager.setCurrentItem(2);
                    break;
            }
        }
    }
}
