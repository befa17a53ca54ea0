/*
 * Lists the user's offline recharge records page by page inside a pull-to-refresh layout.
 * Pull-down resets the page to 1 and pull-up increments it; both send the same shared request to
 * the presenter. showOfflineHistory then appends or replaces rows, depending on whether the layout
 * is loading more. The records list is shared with the adapter, which is created on the first
 * result and only notified afterwards. Load-more is turned off once the adapter holds as many rows
 * as the reported total.
 */
package com.cymenix.app.mainpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.upgrade.ReqOfflineHistoryModel;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;
import com.cymenix.base_common.presenter6.OfflineHistoryPresenter;
import com.cymenix.base_common.presenter6.OfflineHistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class XiaXiaChongZhiJiluActivity extends BaseActivity
        implements OfflineHistoryView {
    @Inject
    OfflineHistoryPresenter presenter;

    /**
     * Reused for every call; only its current page changes between requests.
     */
    private ReqOfflineHistoryModel request;

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private XiaXiaChongZhiJiluHistoryAdapter adapter;
    /**
     * Handed to the adapter itself, so clearing and refilling it here is what the adapter shows
     * after notifyDataSetChanged.
     */
    private List<RespOfflineHistoryModel> records = new ArrayList<>();

    /**
     * Page numbers start at 1. A load-more raises it before the request, and showError lowers it
     * again if that request fails.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaxiachongzhijilu;
    }

    @Override
    public void inject() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void setTitle(TextView titleCenter) {
        titleCenter.setText("充值记录");
    }

    @Override
    public void initData() {
        request = new ReqOfflineHistoryModel();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                request.setCurrent(page);
                loadRecords();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page++;
                request.setCurrent(page);
                loadRecords();
            }
        });
    }

    @Override
    public void initListener() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void showOfflineHistory(CommonPage<RespOfflineHistoryModel> data) {
        List<RespOfflineHistoryModel> rows = data.getRows();

        // The layout state tells the two responses apart. Loading means a load-more is in
        // progress, so rows are appended; otherwise it is a refresh and the list is rebuilt from
        // these rows alone.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            records.addAll(rows);

            refreshLayout.finishLoadMore();
        } else {
            records.clear();
            records.addAll(rows);

            refreshLayout.finishRefresh();
        }

        // An empty list hides the whole refresh layout and shows the no-data text in its place.
        if (records == null | records.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        if (adapter == null) {
            adapter = new XiaXiaChongZhiJiluHistoryAdapter(context, records);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // 是否已加载全部记录
        if (data.getTotal() == adapter.getRecords().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String error) {
        // A failed load-more gives back its page number, so the next attempt asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            page--;
        }
        super.showError(error);
        // Both finish calls run so the indicator stops whichever action failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void loadRecords() {
        presenter.loadOfflineHistory(request);
    }
}
