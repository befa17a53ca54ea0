/*
 * Shows a paged list of points details for the channel type passed in the intent, with
 * pull-to-refresh and load-more. readIntent builds one request object that every call reuses, and
 * the refresh and load-more listeners only change its current page before handing it to the
 * presenter. Results come back through showPointsDetail and failures through showError. Both use
 * the refresh layout's state to tell a load-more (Loading) from a refresh and finish the matching
 * animation. Loaded rows build up in items, which is the same list the adapter renders.
 */
package com.cymenix.app.points;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.points.ReqJiFenXiangQingModel;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;
import com.cymenix.base_common.presenter.PointsDetailPresenter;
import com.cymenix.base_common.presenter.PointsDetailView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JiFenXiangQingActivity extends BaseActivity implements PointsDetailView {

    @Inject
    PointsDetailPresenter presenter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private String pageTitle;
    /**
     * Built once in readIntent and changed in place on each call; after that only the current page
     * changes.
     */
    private ReqJiFenXiangQingModel request;
    private JiFenXiangQingItemAdpater adapter;
    /**
     * Page counter for load-more. It is reset to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private int page = 1;

    @Override
    public void setupInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void readIntent() {
        String chnType = getIntent().getStringExtra("data");
        pageTitle = getIntent().getStringExtra("from");
        request = new ReqJiFenXiangQingModel();
        request.setChnType(chnType);
        request.setUserName(null);
    }

    /**
     * Rows collected across pages. The adapter gets this list by reference, so changes made here
     * appear after notifyDataSetChanged.
     */
    private List<RespJiFenXiangQingModel> items = new ArrayList<>();

    @Override
    public void initViews() {
        initTitleBar(JiFenXiangQingActivity.this, true);
        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                request.setCurrent(page);
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the response arrives and is rolled back
                // in showError, so a failed load-more asks for that page again.
                page++;
                request.setCurrent(page);
                loadPageData();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText(pageTitle + " - 明细");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen_xiangqing;
    }

    private void loadPageData() {
        presenter.loadPointsDetail(request);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // RefreshState.Loading means a load-more was in flight. Undoing the increment keeps the
        // counter on the last page actually loaded, so a failed request for page 3 leaves it at 2.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showPointsDetail(CommonPage<RespJiFenXiangQingModel> page) {
        // Inside this method the name page refers to the CommonPage parameter, not the page
        // counter field.
        List<RespJiFenXiangQingModel> currentPageItems = page.getRows();
        // a load-more appends the page, a refresh replaces the list
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(currentPageItems);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(currentPageItems);
            refreshLayout.finishRefresh();
        }
        // An empty result hides the whole refresh layout and shows the empty text in its place.
        if (items == null | items.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is created on the first response only. Later responses reuse it and just
        // signal that the shared list has changed.
        if (adapter == null) {
            adapter = new JiFenXiangQingItemAdpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on while the server total is greater than the rows loaded. With a total
        // of 25 and 20 rows loaded it stays enabled, and once all 25 are in it is switched off.
        if (page.getTotal() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }
}
