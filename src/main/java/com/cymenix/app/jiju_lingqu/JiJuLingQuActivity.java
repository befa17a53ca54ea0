/*
 * Shows a paged two-column grid of claimable items and opens the detail screen for a tapped item.
 * Pull-to-refresh resets pageNo to 1 and load-more advances it; both send the one shared
 * goodsRequest through presenter.loadLingQuPage. showClaimItemPage replaces or appends to
 * goodsList depending on whether the layout is in its loading state, toggles the empty view, and
 * turns load-more off once the server total has been reached. showError undoes the page advance of
 * a failed load-more.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.ReqHomeGoodsInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.presenter5.ClaimItemPageView;
import com.cymenix.base_common.presenter5.LingQuPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 领取机具列表
 */

public class JiJuLingQuActivity extends BaseActivity implements ClaimItemPageView {

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The 1-based page most recently requested.
     */
    private int pageNo = 1;
    /**
     * The same list instance is given to the adapter when it is first created and is then cleared
     * or appended in place, with later changes reported through notifyDataSetChanged.
     */
    private List<RespJiJuLingQuItemModel> goodsList = new ArrayList<>();
    private JiJuLingQuItemAdpater goodsAdapter;
    private ReqHomeGoodsInfoModel goodsRequest;

    @Inject
    LingQuPresenter presenter;

    @Override
    public void injectComponent() {
        DaggerAppComponent
                .builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lingqujiju;
    }

    @Override
    public void readIntentExtras() {
        // One request object is created here and reused for every refresh and load-more; only its
        // current page is changed before each call.
        goodsRequest = new ReqHomeGoodsInfoModel();
    }

    @Override
    public void initViews() {
        setStatusBarStyle(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces everything loaded so far.
                pageNo = 1;
                goodsRequest.setCurrent(pageNo);
                loadGoods();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back in showError if the
                // load-more fails.
                ++pageNo;
                goodsRequest.setCurrent(pageNo);
                loadGoods();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    @Override
    public void loadPresenterView() {
        presenter.attachView(this);
    }

    private void loadGoods() {
        presenter.loadLingQuPage(goodsRequest);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // The Loading state means a load-more was running. For example, a failed request for page
        // 3 sets pageNo back to 2, so the next load-more asks for page 3 again; a failed refresh
        // leaves pageNo at 1. Both finish calls are made so that whichever indicator is active
        // stops.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            --pageNo;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showClaimItemPage(CommonPage<RespJiJuLingQuItemModel> claimItems) {
        List<RespJiJuLingQuItemModel> goods = claimItems.getRows();
        // In the Loading state the reply is treated as a load-more page and appended; any other
        // state is treated as a refresh and replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            goodsList.addAll(goods);
            refreshLayout.finishLoadMore();
        } else {
            goodsList.clear();
            goodsList.addAll(goods);
            refreshLayout.finishRefresh();
        }

        // An empty list after either path hides the refresh layout and shows emptyView instead.
        if ((goodsList == null) | (goodsList.size() == 0)) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is built on the first reply only; later replies just notify it of the
        // changed list.
        if (goodsAdapter == null) {
            goodsAdapter = new JiJuLingQuItemAdpater(context, goodsList);
            recyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every reply; a tap opens JiJuXiangQingActivity with the
        // tapped item as the "data" extra.
        goodsAdapter.setClickListener(new JiJuLingQuItemAdpater.JiJuLingQuItemClickListener() {
            @Override
            public void onItemClick(RespJiJuLingQuItemModel responseItemModel) {
                Intent intent = new Intent(context, JiJuXiangQingActivity.class);
                intent.putExtra("data", responseItemModel);
                startActivity(intent);
            }
        });

        // Load-more is disabled once the adapter holds at least the server total. For example,
        // with a total of 25 it stays on after the first 20 rows and turns off when the next page
        // brings the count to 25.
        if (claimItems.getTotal().intValue() <= goodsAdapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("领取机具");
    }
}
