/*
 * Shows a paged list of account transactions for one business type, filtered by operation type and
 * by month. initViews only asks the presenter for the dictionary of operation types. showDicts
 * then builds the picker labels and keys, creates the shared query and starts a refresh whose
 * listeners load pages. Every request goes through loadPageData with the page number stored in
 * queryData. showTradePage uses the refresh layout's state to decide whether a page replaces or
 * extends the rows shared with the adapter.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.TradeFlowData;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.income.TradeQueryData;
import com.cymenix.base_common.presenter4.TradeListView;
import com.cymenix.base_common.presenter4.TradeReportPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 蒲公英平台
 */

public class TradeFlowActivityPGY extends BaseActivity implements View.OnClickListener, TradeListView  {


    @Inject
    TradeReportPresenter presenter;

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    private RecyclerView recyclerView;
    private DictQueryData dictQuery = new DictQueryData("移动业务");
    /**
     * Created only in showDicts, so it stays null if the dictionary is empty or never arrives;
     * onClick uses that null to ignore filter taps.
     */
    private TradeQueryData queryData;
    private SmartRefreshLayout refreshLayout;
    private ListFilterData listFilter = new ListFilterData();
    /**
     * 1-based page last requested: refresh and filter changes reset it to 1, load-more adds one,
     * and a failed load-more takes it back.
     */
    private int pageNo = 1;
    /**
     * Shared by reference with the adapter, so showTradePage changes it in place and only has to
     * notify.
     */
    private List<TradeFlowData> rows = new ArrayList<>();
    private TradeRecordAdapter adapter;
    private MenuDialog picker;
    private TextView statusView;
    private TextView dateView;
    private List<DictModel> dictList;
    /**
     * Parallel to typeKeys and one longer than the dictionary: index 0 is the '全部' entry meaning
     * no filter, and index i+1 holds dictionary entry i.
     */
    private String[] typeValues;
    private String[] typeKeys;
    private Calendar calendar = Calendar.getInstance();
    private int selectedIndex = 0;

    @Override
    public void setTitle(TextView view) {
        view.setText("蒲公英账户明细");
    }
//获取LayoutId
    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_flow;
    }
//初始化View
    @Override
    public void initViews() {
        initStatusBar(this, true);
        statusView = findViewById(R.id.tv_option_status_text);
        dateView = findViewById(R.id.tv_option_filter);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        refreshLayout = findViewById(R.id.refreshLayout);
        presenter.loadDicts(dictQuery);
        presenter.setLoadingEnabled(false);
        statusView.setOnClickListener(this);
        dateView.setOnClickListener(this);
    }
//绑定Presenter
    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // queryData exists only after a non-empty dictionary arrives, so until then both filters
        // do nothing.
        if (queryData == null) {
            return;
        }
        if (v == statusView) {
            showStatusPicker();
        } else if (v == dateView) {
            showDatePicker();
        }
    }

//展示数据类型选择框
    private void showStatusPicker() {
        if (picker == null) {
            picker = new MenuDialog(context);
        }
        final List<String> labels = Arrays.asList(typeValues);
        picker
                .setItems(labels)
                .setSelectedIndex(selectedIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        pageNo = 1;
                        queryData.setCurrent(pageNo);
                        selectedIndex = position;
                        // Position 0 sends a null operation; any other position sends the key at
                        // the same index, e.g. with entries A and B, position 2 sends B's key.
                        if (position == 0) {
                            queryData.setOperation(null);
                        } else {
                            queryData.setOperation(typeKeys[position]);
                        }
                        loadPageData();
                        statusView.setText(labels.get(position));
                    }
                }).show();
    }

//展示日期选择框
    private void showDatePicker() {
        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(81);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar months count from 0, so one is added for the picker's 1-to-12 months.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                String date = year + "-" + month;
                dateView.setText(date);
                // The hyphen-joined year and month serve as both the button text and the query's
                // start date; paging then restarts at page 1.
                queryData.setStartDate(date);
                pageNo = 1;
                queryData.setCurrent(pageNo);
                loadPageData();
            }
        });
        picker.show();
    }

    //加载数据
    private void loadPageData() {
        presenter.loadTradeReport(queryData);
    }
//展示交易页面页面
    @Override
    public void showTradePage(CommonPage<TradeModel> page) {
        List<TradeModel> dataList = page.getRows();
        List<TradeFlowData> next = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            next.add(new TradeFlowData(dataList.get(i)));
        }
        // In the load-more state the page is appended; in any other state, such as a refresh or a
        // filter change, it replaces the list, and each branch ends its own animation.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            rows.addAll(next);
            refreshLayout.finishLoadMore();
        } else {
            rows.clear();
            rows.addAll(next);
            refreshLayout.finishRefresh();
        }
        // Built once, on the first page, with the dictionary stored by showDicts; later pages only
        // notify, because the adapter reads the same rows list.
        if (adapter == null) {
            adapter = new TradeRecordAdapter(context, rows, dictList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new TradeRecordAdapter.TradeClickListener() {
            @Override
            public void onItemClick(TradeModel data) {
                // A tapped row opens ProfitDetailActivity carrying that row's TradeModel under the
                // 'data' extra.
                Intent detail = new Intent(context, ProfitDetailActivity.class);
                detail.putExtra("data", data);
                startActivity(detail);
            }
        });
    }

    @Override
    public void onPostInit() {

    }
    @Override
    public void showTrades(CommonPage<TradeModel> data) {

    }

//展示错误
    @Override
    public void showError(String tip) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            // E.g. pages 1 and 2 are shown, load-more raises pageNo to 3 and fails: pageNo returns
            // to 2, and the next load-more asks for page 3 again.
            pageNo = pageNo - 1;
        }
        super.showError(tip);
        // Both animations are ended since the failed request may have been either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
//展示字典
    @Override
    public void showDicts(List<DictModel> list) {
        // With no dictionary entries there is nothing to filter by, so the screen shows a toast
        // and closes before any query exists.
        if (list == null || list.isEmpty()) {
            showToast("类型不存在");
            finish();
            return;
        }
        dictList = list;
        typeValues = new String[list.size() + 1];
        typeKeys = new String[list.size() + 1];
        typeValues[0] = "全部";
        typeKeys[0] = "全部";
        for (int i = 0; i < list.size(); i++) {
            typeValues[i + 1] = list.get(i).getDictValue();
            typeKeys[i + 1] = list.get(i).getDictKey();
        }
        // The query gets the shared filter data and the full key array, '全部' at index 0 included.
        queryData = new TradeQueryData(listFilter, typeKeys);
        // Starts a refresh; the refresh listener below resets to page 1 and loads it, and
        // load-more loads the next page.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout_1) {//下拉刷新
                pageNo = 1;
                queryData.setCurrent(pageNo);
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {//加载更多
                pageNo = pageNo + 1;
                queryData.setCurrent(pageNo);
                loadPageData();

            }
        });
    }
}
