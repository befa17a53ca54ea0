/*
 * Lists past records page by page in a pull-to-refresh list, optionally filtered by the user ID
 * typed in. One request object is reused for every call. A search sets its user ID and page 1, a
 * pull-down refresh resets the page to 1, and load-more increments it before presenter.loadRecords
 * runs. Results come back in showRecords, which appends or replaces depending on whether a
 * load-more is in progress, and showError undoes a load-more's page step. initViews sends the
 * first load using the request built in initData, so initData must run first.
 */
package com.cymenix.app.dengjitiaozheng;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.c.leveladjust.LevelAdjustRecordPresenter;
import com.cymenix.base_common.c.leveladjust.LevelAdjustRecordView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.dengjitiaozheng.ReqDengJiTiaoZhengJiLuModel;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengJiLuModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DengJiTiaoZhengJiLuActivity extends BaseActivity implements View.OnClickListener, LevelAdjustRecordView {
    private EditText searchInput;
    private TextView searchButton;
    private SmartRefreshLayout refreshLayout;

    private TextView emptyView;
    // 分页
    private int page = 1;

    private RecyclerView recyclerView;
    private DengJiTiaoZhengJiLuAdpater adapter;

    // 当前请求
    private ReqDengJiTiaoZhengJiLuModel request;
    /**
     * The adapter is given this same list, so the list is only cleared and refilled, never
     * replaced. Changes show after notifyDataSetChanged.
     */
    private List<RespDengJiTiaoZhengJiLuModel> records = new ArrayList<>();

    @Inject
    LevelAdjustRecordPresenter presenter;

    private void loadRecords() {
        presenter.loadRecords(request);
    }

    private void search() {
        // The filter stays in the request, so later refreshes and load-mores keep it.
        request.setUpdateUserId(getInputText(searchInput));
        page = 1;
        request.setCurrent(page);
        loadRecords();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // The Loading state means a load-more failed. The page goes back so the next load-more
        // asks for the same page again. Example: going from page 2 to 3 fails, page returns to 2,
        // and the next pull requests page 3 again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            page--;
        }
        // Both indicators are finished, because which one is running is not tracked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        request = new ReqDengJiTiaoZhengJiLuModel();
    }

    @Override
    public void initViews() {
        initStatusBar(this, true);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.btn_search_id);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // 设置默认的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                request.setCurrent(page);
                loadRecords();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载
                page++;
                request.setCurrent(page);
                loadRecords();
            }
        });


        searchButton.setOnClickListener(this);
        loadRecords();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showRecords(CommonPage<RespDengJiTiaoZhengJiLuModel> records) {
        List<RespDengJiTiaoZhengJiLuModel> list = records.getRows();
        // A load-more result is appended. A refresh, search or first load arrives outside Loading
        // and replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            this.records.addAll(list);
            refreshLayout.finishLoadMore();
        } else {
            this.records.clear();
            this.records.addAll(list);
            refreshLayout.finishRefresh();
        }
        // With no records, the whole list area is swapped for the empty view.
        if (this.records == null | this.records.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The adapter is created on the first result and set on the RecyclerView then; later
        // results only notify it.
        if (adapter == null) {
            adapter = new DengJiTiaoZhengJiLuAdpater(context, this.records);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays on until the loaded count equals the server total. Example: a total of
        // 25 with 20 loaded keeps it on; once 25 are loaded it turns off.
        if (records.getTotal() == adapter.getRecords().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            search();
        }
    }

    @Override
    public void onRetry() {
        presenter.detachView();
    }

    @Override
    public void setupTitleBar(TextView title) {
        title.setText("调整记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dengjitiaozheng_jilu;
    }
}
