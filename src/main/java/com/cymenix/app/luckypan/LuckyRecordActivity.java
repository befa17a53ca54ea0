/*
 * Shows the paged list of draw records for one wheel, whose pond id arrives as the "data" extra.
 * Pull to refresh resets to page 1 and replaces the list; load more asks for the next page and
 * appends it. Both go through requestRecords with one shared request object. The refresh layout's
 * state when a reply or error comes back tells which of the two it was. An empty result hides the
 * list and shows the empty view.
 */
package com.cymenix.app.luckypan;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.luckypan.AwardRecordPresenter;
import com.cymenix.base_common.luckypan.AwardRecordView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.luckypan.ReqAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LuckyRecordActivity extends BaseActivity implements AwardRecordView {
    private TextView emptyView;

    private LuckyRecordsAdpater adapter;

    @Inject
    AwardRecordPresenter presenter;

    /**
     * Page last requested, starting at 1; refresh sets it to 1 and load more adds one before each
     * request.
     */
    private int pageNo = 1;
    private List<RespAwardRecordModel> records = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ReqAwardRecordModel request;

    /**
     * Sends the shared request, whose current page the listeners set first; replies come back to
     * showAwardRecords or showError.
     */
    private void requestRecords() {
        presenter.fetchAwardRecords(request);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // A failed load more moves pageNo back, so the next attempt asks for the same page: a
        // failure on page 3 leaves pageNo at 2.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNo--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);

    }

    @Override
    public void readIntentData() {
        // The request built here is reused for every page request, with only its current page
        // changing.
        String paId = this.getIntent().getStringExtra("data");
        request = new ReqAwardRecordModel();
        request.setPondId(paId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_records;
    }

    @Override
    public void initViews() {
        if (Build.VERSION.SDK_INT >= 19) {
            enableTranslucentStatus();
            setStatusBarDarkFont(false);
        } else {
            initLegacyStatusBar();
        }

        emptyView = (TextView) this.findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        // A refresh at launch goes through the same path as a pull, loading page 1.
        refreshLayout.autoRefresh();//首次下拉主动刷新;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                request.setCurrent(pageNo);
                requestRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo++;
                request.setCurrent(pageNo);
                requestRecords();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setTitleBar(TextView titleView) {
        titleView.setText("抽奖记录");
    }


    @Override
    public void showAwardRecords(CommonPage<RespAwardRecordModel> pageData) {
        List<RespAwardRecordModel> awardModels = pageData.getRows();
        // While loading more, the page is appended; any other state counts as a refresh, so the
        // list is replaced.
        if (refreshLayout.getState() == RefreshState.Loading) {
            records.addAll(awardModels);
            refreshLayout.finishLoadMore();
        } else {
            records.clear();
            records.addAll(awardModels);
            refreshLayout.finishRefresh();
        }

        // Emptiness is judged on the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (records.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // The adapter is created once and shares records with this page, so later replies only
        // need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new LuckyRecordsAdpater(context, records);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }
}
