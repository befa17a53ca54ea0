/*
 * Paged list of integral records built on SmartRefreshLayout: pulling down reloads page 1, and
 * load-more asks for the next page. Both use one shared request object whose current page follows
 * pageNo. A response is appended if the layout is in a load-more when it arrives, and replaces the
 * list otherwise. The adapter is created on the first response over the same list instance and is
 * only notified after that; tapping a row opens MemPointDetailActivity with that record. A failed
 * request ends the running refresh or load-more, and a failed load-more also steps the page back.
 */
package com.cymenix.app.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.shop.ReqMemPointListModel;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;
import com.cymenix.base_common.presenter.impl.MemPointListPresenter;
import com.cymenix.base_common.presenter.impl.MemPointListView;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细列表
 */
public class MemPointDetailListActivity extends BaseActivity implements MemPointListView {

    private TextView emptyView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * One-based page number; every change is copied into listRequest, which is the object the
     * presenter receives.
     */
    private int pageNo = 1;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced.
     */
    private List<RespMemPointItemModel> pointItems = new ArrayList<>();
    private MemPointListAdapter adapter;
    private ReqMemPointListModel listRequest;

    @Inject
    MerchantConfig tatProvider;

    @Inject
    MemPointListPresenter memPointPresenter;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent)
                .build()
                .inject(MemPointDetailListActivity.this);
    }

    @Override
    public void readIntentData() {
        // The request is built with the app key from tatProvider and page 1, so this relies on
        // tatProvider having been injected before this method runs.
        listRequest = new ReqMemPointListModel();
        listRequest.setSimpleTatId(tatProvider.getAppKey());
        listRequest.setCurrent(pageNo);
    }

    @Override
    public void initViews() {
        initPage(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and since the layout is not in the Loading
                // state then, the response replaces the list.
                pageNo = 1;
                listRequest.setCurrent(pageNo);
                loadPoints();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the response arrives; a failed load-more
                // steps it back in showError so that page is requested again.
                pageNo += 1;
                listRequest.setCurrent(pageNo);
                loadPoints();
            }
        });
    }

    private void loadPoints() {
        memPointPresenter.loadMemPointItems(listRequest);
    }

    @Override
    public void attachView() {
        memPointPresenter.attachView(this);
    }

    @Override
    public void showMemPointItems(CommonPage<RespMemPointItemModel> pointModelList) {
        try {
            List<RespMemPointItemModel> rows = pointModelList.getRows();
            // RefreshState.Loading marks a load-more in progress: after a first page of 10 rows, a
            // second page of 10 makes 20 items, while a refresh response of 10 rows leaves 10.
            if (refreshLayout.getState() == RefreshState.Loading) {
                pointItems.addAll(rows);
                refreshLayout.finishLoadMore();
            } else {
                pointItems.clear();
                pointItems.addAll(rows);
                refreshLayout.finishRefresh();
            }
            // When there are no items, the empty-state text takes the place of the whole refresh
            // layout.
            if (pointItems.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // The first response creates the adapter, sets a vertical LinearLayoutManager and the
            // row click handler; later responses only notify the adapter.
            if (adapter == null) {
                adapter = new MemPointListAdapter(context, pointItems);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new MemPointListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(RespMemPointItemModel memPointItemModel) {
                        Intent intent = new Intent(context, MemPointDetailActivity.class);
                        intent.putExtra("data", memPointItemModel);
                        startActivity(intent);
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            showMessage(e.getMessage());
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNo -= 1;
            listRequest.setCurrent(pageNo);
            refreshLayout.finishLoadMore();
        } else {
            // A failed refresh only stops the refresh animation and leaves the current items as
            // they are.
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setTitleText(TextView title) {
        title.setText("积分明细");
    }

    @Override
    public void dismissLoading() {
        memPointPresenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mem_point_detail_list;
    }

}
