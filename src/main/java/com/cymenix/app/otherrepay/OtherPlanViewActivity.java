/*
 * Shows repayment plans across three tabs by plan state, filtered by a typed user name, and opens
 * the detail screen for a chosen plan. tabIndex holds the selected tab. The tab listener, the
 * search button and onResume all read it and call queryPlans. queryPlans turns the index into a
 * plan type and asks OtherPlanPresenter to load. The presenter answers through showOtherPlans,
 * which either installs a new adapter or switches to the empty view.
 */
package com.cymenix.app.otherrepay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.repayment.RepaymentDetailDJActivity;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.otherrepay.ReqOtherPlanInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.mvp.feature.OtherPlanPresenter;
import com.cymenix.base_common.mvp.feature.OtherPlanView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * 查看还款计划
 */
public class OtherPlanViewActivity extends BaseActivity implements OtherPlanView, View.OnClickListener {

    private TextView searchButton;
    private EditText nameInput;
    private RecyclerView planListView;
    private TabLayout tabLayout;

    // 计划列表无数据
    private TextView emptyView;

    @Inject
    OtherPlanPresenter presenter;
    /**
     * Position of the selected tab, from 0 to 2. It starts at 0, so the first query asks for
     * in-progress plans.
     */
    private int tabIndex = 0;

    /**
     * Tab order does not match the type codes: position 0 sends "1", position 1 sends "3" and
     * position 2 sends "2". Any other index leaves the plan type unset and still sends the
     * request.
     */
    private void queryPlans(int tabIndex) {
        ReqOtherPlanInfoModel m = new ReqOtherPlanInfoModel();
        m.setUserName(getInputText(nameInput));
        switch (tabIndex) {
            case 0:
                // 进行中计划
                m.setPlanType("1");

                break;
            case 1:
                // 失败计划
                m.setPlanType("3");
                break;
            case 2:
                // 已完成计划
                m.setPlanType("2");
                break;
        }
        presenter.loadOtherPlans(m);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_plan_view;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder().appComponent(appComponent).build()
                .inject(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initHeader(this, true);

        tabLayout = (TabLayout)findViewById(R.id.tablayout);
        searchButton = (TextView)findViewById(R.id.btn_search_other);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        planListView = (RecyclerView)findViewById(R.id.rv_plan_list);
        nameInput = (EditText)findViewById(R.id.et_name);

        planListView.setLayoutManager(new LinearLayoutManager(context));

        List<String> tabList = new LinkedList<>();
        tabList.add("进行中计划");
        tabList.add("失败计划");
        tabList.add("已完成计划");

        for (int i=0; i<tabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i)));
        }

        // The listener is added after the tabs, so adding them does not trigger a query. The first
        // load comes from onResume instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Storing the position before querying lets later search taps and onResume reuse
                // the same tab.
                tabIndex = tab.getPosition();
                queryPlans(tabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchButton.setOnClickListener(this);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("查看计划");
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            queryPlans(tabIndex);
        }
    }

    /**
     * Querying on every resume reloads the current tab whenever the user returns, for example from
     * the plan detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryPlans(tabIndex);
    }

    @Override
    public void showOtherPlans(List<RespOtherPlanInfoModel> plans) {
        // For a null or empty result the list is hidden, but its previous adapter is left in place
        // behind the empty view.
        if (plans != null && plans.size() > 0) {
            OtherPlanViewListAdapter adapter = new OtherPlanViewListAdapter(context, plans);
            planListView.setAdapter(adapter);
            adapter.setOnClickListener(new OtherPlanViewListAdapter.OnPlanClickListener() {
                @Override
                public void onPlanClick(RespOtherPlanInfoModel plan) {
                    // Copies selected fields of the tapped plan into a RepayPlan, which goes to
                    // RepaymentDetailDJActivity under "data". The user id comes from a fresh
                    // FormData, not from the plan.
                    RepayPlan m = new RepayPlan();
                    m.setId(plan.getId());
                    m.setRepayTotalAmt(plan.getRepayTotalAmt());
                    m.setQpayAmt(plan.getQpayAmt());
                    m.setRpayAmt(plan.getRpayAmt());
                    m.setCardNo(plan.getCardNo());
                    m.setStopType(plan.getStopType());
                    m.setRefundStatus(plan.getRefundStatus());
                    m.setStatus(plan.getStatus());
                    FormData f = new FormData();
                    m.setUserId(f.getUserId());

                    Intent i = new Intent(context, RepaymentDetailDJActivity.class);
                    i.putExtra("data", m);
                    startActivity(i);
                }
            });
            emptyView.setVisibility(View.GONE);
            planListView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            planListView.setVisibility(View.GONE);
        }
    }
}
