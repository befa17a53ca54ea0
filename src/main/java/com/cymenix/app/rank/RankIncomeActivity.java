/*
 * Shows the ranking reward screen: summary cards in a two-column grid, a list of ranking entries
 * with an empty state, and the pending and platoon amounts. initView wires the buttons and uses a
 * stored setting to choose between the on-order button and a plain icon. It then sends two
 * presenter requests, whose results arrive in showOnOrderIncome and showRankIncome. The converted
 * pending amount is kept in onOrderMoneyValue and passed to OnOrderActivity when the button is
 * tapped.
 */
package com.cymenix.app.rank;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.RankRemainExplainDialog;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.ReqGetOnOrderIncomeModel;
import com.cymenix.base_common.model.rank.RespOnOrderInComeModel;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;
import com.cymenix.base_common.rank.IncomePresenter;
import com.cymenix.base_common.rank.IncomeView;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 奖励排名界面
 */
public class RankIncomeActivity extends BaseActivity implements IncomeView, View.OnClickListener {

    @Inject
    SPUtils settings;
    private RecyclerView topIncomeList;
    private RecyclerView incomeList;
    private TextView emptyView;
    private TextView onOrderMoneyView;
    private TextView platoonMoneyView;
    private TextView platoonMonthView;
    private RelativeLayout onOrderButton;

    /**
     * Default used until showOnOrderIncome arrives, so a tap before that passes "0.00" to the next
     * screen.
     */
    private String onOrderMoneyValue = "0.00";

    @Inject
    IncomePresenter presenter;
    private LinearLayout explainButton;
    private TextView tipView;
    private String message;
    private ImageView showNormalIcon;

    @Override
    public void setTitle(TextView title) {
        title.setText("排位奖励");
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(activityComponent)
                .build()
                .inject(this);
    }

    @Override
    public void readIntentExtras() {
        // Optional tip text; initView shows it only when it is non-empty.
        message = getIntent().getStringExtra("data");
    }

    @Override
    public void initView() {
        setupToolbar(this,true);
        topIncomeList = findViewById(R.id.rv_rank_income_top);
        incomeList = findViewById(R.id.rv_rank_income);
        emptyView = findViewById(R.id.tv_no_rank_data);

        onOrderMoneyView = findViewById(R.id.tv_on_order_income_money);
        platoonMoneyView = findViewById(R.id.tv_platoon_money);
        platoonMonthView = findViewById(R.id.tv_platoon_month);

        onOrderButton = findViewById(R.id.btn_to_on_order_page);
        onOrderButton.setOnClickListener(this);
        explainButton = findViewById(R.id.btn_to_explian_remain);
        explainButton.setOnClickListener(this);
        tipView = findViewById(R.id.tv_message_tip);
        // With no message, tipView keeps its layout visibility.
        if (!StringUtils.isEmpty(message)){
            tipView.setText(""+ message);
            tipView.setVisibility(View.VISIBLE);
        }

        FormData data = new FormData();
        ReqGetOnOrderIncomeModel order = new ReqGetOnOrderIncomeModel();
        // One FormData supplies the user id for the on-order request and is itself sent as the
        // rank request.
        order.setId(data.getUserId());
        showNormalIcon = findViewById(R.id.btn_show_normal);

        // 配置为"1"时显示跳转按钮，否则显示普通图标
        if (StringUtils.equals("1", settings.getString("enablePublicPlatoonSenior"))){
            onOrderButton.setVisibility(View.VISIBLE);
            showNormalIcon.setVisibility(View.GONE);
        } else {
            onOrderButton.setVisibility(View.GONE);
            showNormalIcon.setVisibility(View.VISIBLE);
        }

        // The two requests are independent, and each reply updates its own views.
        presenter.loadOnOrderIncome(order);
        presenter.loadIncomeRank(data);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {

        if (view == onOrderButton){
            Intent orderIntent = new Intent(context,OnOrderActivity.class);
            orderIntent.putExtra("onOrderMoney", onOrderMoneyValue);
            startActivity(orderIntent);
        }else if (view == explainButton){
            RankRemainExplainDialog dialog = new RankRemainExplainDialog(context);
            dialog.show();
        }
    }

    @Override
    public void showRankIncome(RespRankIncomeModel rankIncomeModel) {

        // Any exception while building the lists falls back to the empty state for the entry list;
        // the summary grid is left as it is.
        try {
            //显示优惠信息
            List<RespRankIncomeModel.RankIncomeTopItemBean> topList = rankIncomeModel.getCount();
            // With no summary items the grid gets no adapter and stays empty.
            if (topList != null && topList.size() > 0){
                RankIncomeTopAdapter topAdapter = new RankIncomeTopAdapter(context,topList);
                // Summary items are laid out two per row.
                GridLayoutManager layoutManager = new GridLayoutManager(context,2);
                topIncomeList.setLayoutManager(layoutManager);
                topIncomeList.setAdapter(topAdapter);
                topIncomeList.setNestedScrollingEnabled(false);
            }

            //显示排位信息
            if ( rankIncomeModel.getList() != null && rankIncomeModel.getList().size() > 0){
                RankIncomeAdapter adapter = new RankIncomeAdapter(context, rankIncomeModel.getList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                incomeList.setLayoutManager(linearLayoutManager);
                incomeList.setAdapter(adapter);

                incomeList.setVisibility(View.VISIBLE);
                incomeList.setNestedScrollingEnabled(false);
                emptyView.setVisibility(View.GONE);
            } else {
                incomeList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }


        } catch (Exception e){
            incomeList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showOnOrderIncome(RespOnOrderInComeModel onOrderMoney) {
        // The amount is converted with MoneyUtil.fenToYuan once and kept, so the label and the
        // intent extra show the same value.
        onOrderMoneyValue = MoneyUtil.fenToYuan(onOrderMoney.getPlatoonAcctPreLicensing());
        onOrderMoneyView.setText(onOrderMoneyValue+"元");
        platoonMoneyView.setText(MoneyUtil.fenToYuan(onOrderMoney.getPlatoonMoney())+"元");
        // The month label is set only when a month is present; otherwise the layout's text stays.
        if (!StringUtils.isEmpty(onOrderMoney.getPlatoonMonth())){
            platoonMonthView.setText(onOrderMoney.getPlatoonMonth()+"月");
        }
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_income;
    }
}
