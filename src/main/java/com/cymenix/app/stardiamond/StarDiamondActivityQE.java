/*
 * Shows a balance, its current value per unit and a history list, plus three tabbed line charts
 * for the last 7, 30 and 90 days. Each onResume sends two separate requests to the presenter, one
 * for the details and one for the contact, and their answers arrive independently in showDetail
 * and showContact. The charts are StarChartFragment pages in a pager that cannot be swiped and is
 * linked to the tab bar. The title bar's exchange button is hidden but still wired to submit an
 * exchange, and the result opens StarDiamondExchangeActivity.
 */
package com.cymenix.app.stardiamond;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.stardiamond.mvp.ContactStarDiamondPresenter;
import com.cymenix.base_common.stardiamond.mvp.ContactStarDiamondView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class StarDiamondActivityQE extends BaseActivity implements ContactStarDiamondView {
    @Inject
    ContactStarDiamondPresenter presenter;

    private TextView starCountView;
    private RecyclerView recyclerView;
    private TextView noDataView;

    private TextView starCountLeftView;
    private TextView valueView;
    private TabLayout tabLayout;
    private MyViewPager viewPager;

    @Override
    public void showError(String s) {
        showToast(s);
    }

    @Override
    public void showContact(RespContactModel model) {
        // A null contact model is ignored, which leaves the previous balance and value text on
        // screen.
        if (model != null) {
            showContactInfo(model);
        }
    }

    @Override
    public void onDestroyHook() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_diamond_qe;
    }

    @Override
    public void readIntent() {

    }

    @Override
    public void initView() {
        initStatusBar(this, true);
        starCountView = (TextView) findViewById(R.id.tv_start_diamond_count);
        starCountLeftView = (TextView) findViewById(R.id.tv_start_diamond_count_left);
        valueView = (TextView) findViewById(R.id.tv_star_diamond_current);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.myvp_start_chart);

        // With swiping turned off, the tab bar is the only way to move between charts.
        viewPager.setNotTouchScoll(true); //设置不能左右滑动

        // The fragment order must match the title order: index 0 is the 7-day chart under the
        // first tab, index 1 the 30-day chart and index 2 the 90-day chart.
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(StarChartFragment.newInstance("7"));
        fragments.add(StarChartFragment.newInstance("30"));
        fragments.add(StarChartFragment.newInstance("90"));

        List<String> titles = new LinkedList<>();
        titles.add("近7日");
        titles.add("30天");
        titles.add("90天");

        // setupWithViewPager below removes these tabs and rebuilds them from the adapter's
        // getPageTitle, so the adapter's titles decide what is shown.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }

        // getItem hands back the fragments built above by position instead of creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // A limit of 3 keeps all three chart pages alive next to the current one, so switching
        // tabs does not destroy them or make them reload.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, and the views are refreshed as each answer
        // arrives.
        loadPageData();
    }

    @Override
    public void showDetail(RespStarDiamondDetailModel model) {
        try {
            starCountView.setText(model.getStarNumber());

            // A null or empty list shows the no-data text; otherwise a new adapter is built on
            // each call and replaces the previous one.
            if (model.getList() != null && model.getList().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                StarDiamondAdapter adapter = new StarDiamondAdapter(context, model.getList());
                recyclerView.setAdapter(adapter);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                noDataView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            showErrorMessage(e.getMessage());
        }
    }

    private void showContactInfo(RespContactModel model) {
        // Concatenating with an empty string turns the returned value into text, so 12 becomes
        // "12" and null becomes "null".
        starCountLeftView.setText(model.getStarNumber() + "");
        valueView.setText("当前通证价值：" + model.getStarToMoney() + "元/个");
    }

    /**
     * 功能描述:加载数据
     */
    private void loadPageData() {
        presenter.loadStarDiamondDetail(new FormData());
        presenter.loadContact(new ReqContactModel());
    }

    @Override
    public void setTitleText(TextView view) {
        view.setText("通证明细");
        view = (TextView) titleBar.findViewById(R.id.tv_right);
        // The button is hidden, yet its text and click handler are still set, so making it visible
        // again would submit an exchange.
        view.setVisibility(View.GONE);
        view.setText("兑换");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交兑换
                presenter.submitExchangeForm(new FormData());
            }
        });
    }

    @Override
    public void showExchangeStatus(RespStarDiamondExchangeStatusModel model) {
        Intent intent = new Intent(context, StarDiamondExchangeActivity.class);
        // The model goes across as an extra under the key "data", which means its type is
        // Serializable or Parcelable.
        intent.putExtra("data", model);
        startActivity(intent);
    }
}
