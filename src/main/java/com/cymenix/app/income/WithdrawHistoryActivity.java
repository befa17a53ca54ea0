/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more.
 * initViews starts a refresh and registers the listeners, each of which sets pageNo and calls
 * loadPageData. loadPageData copies the page into the request and asks the presenter.
 * showWithdrawHistory appends or replaces the shared rows depending on the refresh layout's state,
 * and swaps the list for an empty-data view when there are no rows.
 */
package com.cymenix.app.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ReqWithdrawHistoryModel;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;
import com.cymenix.base_common.presenter4.WithdrawHistoryPresenter;
import com.cymenix.base_common.presenter4.WithdrawHistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现记录
 */
public class WithdrawHistoryActivity extends BaseActivity implements WithdrawHistoryView {

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }


    @Inject
    WithdrawHistoryPresenter presenter;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    private RecyclerView recyclerView;
    private TextView noDataView;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page last requested; reset to 1 on refresh, raised on load-more, lowered again when
     * a load-more fails.
     */
    private int pageNo = 1;
    private WithdrawHistoryAdapter adapter;
    private ReqWithdrawHistoryModel request = new ReqWithdrawHistoryModel();
    /**
     * Shared by reference with the adapter, which is only notified after in-place changes.
     */
    private List<RespWithdrawHistoryModel> historyRows = new ArrayList<>();

    @Override
    public void setTitle(TextView view) {
        view.setText("提现记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_history;
    }


    @Override
    public void initViews() {
        initStatusBar(this, true);
        noDataView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // The refresh listener below turns this into a page-1 load; no separate initial request is
        // made.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNo = 1;
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNo += 1;
                loadPageData();
            }
        });
    }

    /**
     * 设置无数据时的状态
     * @param hasData 是否有数据
     */
    private void setEmptyState(boolean hasData) {
        // Only one of the two views is visible at a time: the empty-data text or the refresh
        // layout with its list.
        if (hasData) {
            noDataView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据
     */
    private void loadPageData() {
        // The page number travels in the request object, so it is set before each call.
        request.setCurrent(pageNo);
        presenter.setLoadingEnabled(false);
        presenter.loadWithdrawHistory(request);
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            // E.g. after pages 1 and 2, a load-more asks for page 3 and fails: pageNo returns to 2
            // so the next load-more tries page 3 again.
            pageNo -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showWithdrawHistory(CommonPage<RespWithdrawHistoryModel> page) {
        List<RespWithdrawHistoryModel> rows = page.getRows();
        // During load-more the page is appended; otherwise, as on refresh, it replaces the rows,
        // and each branch ends its own animation.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();//关闭加载动画
            historyRows.addAll(rows);
        } else {
            refreshLayout.finishRefresh();
            historyRows.clear();
            historyRows.addAll(rows);
        }
        // An empty page on refresh shows the no-data view; an empty load-more after earlier rows
        // keeps the list.
        if (historyRows.size() == 0) {
            setEmptyState(false);
        } else {
            setEmptyState(true);
        }
        if (adapter == null) {
            // The layout manager is set together with the first adapter; later pages just notify.
            adapter = new WithdrawHistoryAdapter(context, historyRows);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
