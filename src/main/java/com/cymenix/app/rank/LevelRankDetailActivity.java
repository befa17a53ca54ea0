/*
 * Shows the level rank summary and its rows. initView binds the four views and asks the presenter
 * for the data with an empty FormData, and showLevelRank rebuilds the display from the returned
 * model. The rows are plain TextViews added to a LinearLayout rather than a list adapter, so each
 * response clears and re-adds them. attachView and detachView bind and release the presenter.
 */
package com.cymenix.app.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.RespLevelRankItemModel;
import com.cymenix.base_common.model.rank.RespLevelRankModel;
import com.cymenix.base_common.rank.LevelRankPresenter;
import com.cymenix.base_common.rank.LevelRankView;
import com.cymenix.base_common.util.MoneyUtil;

import javax.inject.Inject;

/**
 * 等级排位明细: the public-platoon level rank of the user (out count, sum and one row per place).
 */
public class LevelRankDetailActivity extends BaseActivity implements LevelRankView {

    @Inject
    LevelRankPresenter presenter;
    private TextView outNumberView;
    private TextView sumMoneyView;
    private TextView emptyView;
    private LinearLayout rankList;

    @Override
    public void setTitle(TextView title) {
        title.setText("等级排位明细");
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(activityComponent).build().inject(this);
    }

    @Override
    public void initView() {
        outNumberView = findViewById(R.id.tv_out_number);
        sumMoneyView = findViewById(R.id.tv_sum_money);
        emptyView = findViewById(R.id.tv_no_rank_data);
        rankList = findViewById(R.id.ll_level_rank);
        presenter.loadLevelRank(new FormData());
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
    public void showLevelRank(RespLevelRankModel model) {
        outNumberView.setText("出局人数: " + model.getOutNumber());
        // getSumMoney is passed through MoneyUtil.fenToYuan before the yuan suffix is added, and
        // so is each row's profit below.
        sumMoneyView.setText("累计奖励: " + MoneyUtil.fenToYuan(model.getSumMoney()) + "元");
        // Clearing first keeps a repeated response from stacking a second copy of the rows.
        rankList.removeAllViews();
        // A null list is treated like an empty one, so the loop below never runs over null.
        boolean empty = model.getList() == null || model.getList().isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            for (RespLevelRankItemModel item : model.getList()) {
                TextView row = new TextView(context);
                // setPadding takes pixels, so the spacing varies with screen density.
                row.setPadding(24, 16, 24, 16);
                // Each row reads like "第3位  phone  level  profit元  time", with two spaces between
                // fields.
                row.setText("第" + item.getSerialNumber() + "位  " + item.getPhone() + "  " + item.getLevel()
                        + "  " + MoneyUtil.fenToYuan(item.getProfit()) + "元  " + item.getCreateTime());
                rankList.addView(row);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_rank_detail;
    }
}
