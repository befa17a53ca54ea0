/*
 * Shows on-order income. The headline amount comes straight from the "onOrderMoney" string extra,
 * while initView asks the presenter for the detail rows using an empty ReqMemLevelModel. Each call
 * to showOnOrderDetail rebuilds a LinearLayout of TextView rows from the page's records and shows
 * or hides an empty-state view. The presenter is bound in attachView and released in detachView.
 */
package com.cymenix.app.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.rank.RespOnOrderDetailModel;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.rank.MemLevelPresenter;
import com.cymenix.base_common.rank.OnOrderDetailView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.private_lib.MerchantConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * 在途收益: the on-order (pre-licensed) platoon income handed over by RankIncomeActivity
 * ("onOrderMoney", in yuan) and its detail rows.
 */
public class OnOrderActivity extends BaseActivity implements OnOrderDetailView {

    @Inject
    MemLevelPresenter presenter;
    MerchantConfig merchantConfig;
    private TextView emptyView;
    private LinearLayout orderList;

    @Override
    public void setTitle(TextView title) {
        title.setText("在途收益");
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(activityComponent).build().inject(this);
    }

    @Override
    public void initView() {
        // The extra is shown as given, with no conversion; a missing extra shows "0.00".
        String money = getIntent().getStringExtra("onOrderMoney");
        ((TextView) findViewById(R.id.tv_on_order_income_money)).setText((money == null ? "0.00" : money) + "元");
        emptyView = findViewById(R.id.tv_no_rank_data);
        orderList = findViewById(R.id.ll_on_order);
        presenter.loadMemLevel(new ReqMemLevelModel());
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public void showOnOrderDetail(CommonPage<RespOnOrderDetailModel> page) {
        // A null page and a page with null records both end up as null rows, which shows the empty
        // view and skips the loop.
        List<RespOnOrderDetailModel> rows = page == null ? null : page.getRecords();
        // Clearing first keeps repeated responses from duplicating rows.
        orderList.removeAllViews();
        emptyView.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
        if (rows != null) {
            for (RespOnOrderDetailModel item : rows) {
                TextView row = new TextView(context);
                row.setPadding(24, 16, 24, 16);
                // Rows read "time  remark  amount元", with the amount from getMoney passed through
                // MoneyUtil.fenToYuan; the padding is in pixels.
                row.setText(item.getCreateTime() + "  " + item.getRemark() + "  " + MoneyUtil.fenToYuan(item.getMoney()) + "元");
                orderList.addView(row);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_order;
    }
}
