/*
 * Shows a paged record list for one machine type using FundCustomLogPresenter and a single
 * ReqZiDingYiGuLiJin_JiLu_Model whose page number is pageIndex. Refresh resets to page 1 and
 * load-more adds one. showCustomRecords appends rows only while the layout is in its load-more
 * state and otherwise replaces them, and showError takes back the page of a failed load-more.
 * Load-more is switched off once the loaded rows reach the total.
 */
package com.cymenix.app.jiju_guanli;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.ReqZiDingYiGuLiJin_JiLu_Model;
import com.cymenix.base_common.model.jiju_model.RespZiDingYiGuLiJin_JiLu_Model;
import com.cymenix.base_common.presenter5.CustomFundRecordView;
import com.cymenix.base_common.presenter5.FundCustomLogPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZiDingYiGuLiJinJiLuActivity extends BaseActivity implements CustomFundRecordView {

    @Inject
    FundCustomLogPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataView;

    private DictModel dictModel;
    private String pageTitle;

    private ZiDingYiGuLiJin_JiLu_Adpater recordAdapter;
    /**
     * Built in initData whether or not a DictModel arrives; only machinesName depends on it.
     */
    private ReqZiDingYiGuLiJin_JiLu_Model request;

    private List<RespZiDingYiGuLiJin_JiLu_Model> items = new ArrayList<>();

    /**
     * Page requested next; it is changed only by the refresh and load-more listeners and by
     * showError.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zidingyi_gulijin_jilu;
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().appModule(application).build().inject(this);
    }

    @Override
    public void initData() {
        request = new ReqZiDingYiGuLiJin_JiLu_Model();
        dictModel = (DictModel) getIntent().getSerializableExtra("data");
        if (dictModel != null) {
            pageTitle = dictModel.getDictValue() + " - 自定义鼓励金记录";
            // The dict key goes into each request as machinesName; its value only goes into the
            // title.
            request.setMachinesName(dictModel.getDictKey());
        }
    }

    @Override
    public void initViews() {
        initToolbar(this, true);

        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                pageIndex = 1;
                // Refresh restarts at page 1, and since the layout is not loading more, the reply
                // replaces the list.
                request.setCurrent(pageIndex);
                loadRecords();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                pageIndex++;
                // From page 2, this asks for page 3; if that call fails, showError sets pageIndex
                // back to 2 so the next attempt repeats page 3.
                request.setCurrent(pageIndex);
                loadRecords();
            }
        });

    }

    private void loadRecords() {
        presenter.loadCustomLog(request);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showCustomRecords(CommonPage<RespZiDingYiGuLiJin_JiLu_Model> page) {
        List<RespZiDingYiGuLiJin_JiLu_Model> rows = page.getRows();
        // In the load-more state the page is appended; every other reply, refresh included, clears
        // the list first.
        if (refreshLayout.getState() == RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        if ((items == null) | (items.size() == 0)) {
            // With nothing to show, the refresh layout is hidden and the no-data text is shown.
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // The adapter is built once around items; later replies only notify it.
        if (recordAdapter == null) {
            recordAdapter = new ZiDingYiGuLiJin_JiLu_Adpater(context, items);
            recyclerView.setAdapter(recordAdapter);
        } else {
            recordAdapter.notifyDataSetChanged();
        }

        // With a total of 30, 20 loaded rows keep load-more on and 30 turn it off.
        if (page.getTotal().intValue() <= recordAdapter.getItems().size()) {
            // 已经加载全了
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        // pageTitle is null when no DictModel came with the intent.
        tvTitle.setText(pageTitle);
    }
}
