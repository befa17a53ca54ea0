/*
 * Hosts two statistics pages in a pager whose swiping is turned off, so the radio group is the
 * only way to switch between them. Both pages are ShouYiTongJi_0_Fragment, created with modes 0
 * and 1. Checking a radio button moves the pager to the matching index.
 */
package com.cymenix.app.income;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.MyViewPager;

import java.util.LinkedList;

public class ShouYiTongJiActivity extends BaseActivity {

   private MyViewPager viewPager;
   private RadioGroup radioGroup;
   private RadioButton dayButton;
   private RadioButton monthButton;


   @Override
   public int getLayoutId() {
      return R.layout.activity_my_shouyi_tongji;
   }


   @Override
   public void setTitle(TextView titleTv) {
      titleTv.setText("个人收益统计");
   }

   @Override
   public void initView() {
      //设置沉浸式状态栏
      initImmersionBar(this, true);

      radioGroup =  findViewById(R.id.radio_group);
      dayButton = findViewById(R.id.rb_riweidu);
      monthButton = findViewById(R.id.rb_yueweidu);
      viewPager= findViewById(R.id.mvp_shouyi_tongji);

      //禁止手动左右滑动切换
      viewPager.setNotTouchScoll(true);

      //绑定监听器
      radioGroup.setOnCheckedChangeListener(new RadioCheckListener());
      LinkedList<BaseFragment> mFragments = new LinkedList<>();
      // Index 0 holds mode 0 and index 1 holds mode 1. RadioCheckListener relies on this order
      // when it maps each button to a page.
      mFragments.add(ShouYiTongJi_0_Fragment.newInstance(0));
      mFragments.add(ShouYiTongJi_0_Fragment.newInstance(1));

      MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

      viewPager.setAdapter(adapter);
      viewPager.setOffscreenPageLimit(2);

   }

   @Override
   public void initData() {

   }

   @Override
   public void injectDependencies() {
   }

   @Override
   public void attachView() {
   }

   @Override
   public void detachView() {

   }

   public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener{

      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

         // Checked ids other than the two buttons leave the current page unchanged.
         switch (checkedId){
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
