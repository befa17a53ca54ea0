/*
 * Lists trade records with a status filter and a year-month filter, paged by pull-to-refresh and
 * load-more. Startup runs in two stages. First, initView asks the presenter for dictionary
 * entries. Then showDicts turns them into the status menu, creates queryData and only then starts
 * loading, so nothing is fetched until the dictionary arrives. Every fetch sends the one shared
 * queryData through loadTradeSummary. Results come back in showTradePage, which wraps each
 * TradeModel in a TradeFlowData and appends to or replaces the records list the adapter shares.
 * Picking a status or a month changes queryData, resets it to page 1 and fetches again.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.cymenix.base_common.presenter4.TradePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TradeFlowActivity extends BaseActivity implements View.OnClickListener , TradeListView {

    private TextView statusText;
    private TextView dateText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TradeRecordAdapter adapter;

    /**
     * Menu labels and their matching operation keys, in the same order. Index 0 is the first,
     * unfiltered entry, and index i+1 holds dictionary entry i.
     */
    private String[] statusOptions;
    private String[] statusValues;

    /**
     * Null until showDicts runs. Every filter and paging change writes into this one object.
     */
    private TradeQueryData queryData;
    private DictQueryData dictQuery = new DictQueryData("移动业务");

    private ListFilterData listFilter = new ListFilterData();
    /**
     * Kept so the adapter can receive it alongside the records.
     */
    private List<DictModel> dictList;
    private MenuDialog menuDialog;
    private int pageIndex=1;
    /**
     * Same list instance the adapter wraps, so updates happen in place.
     */
    private List<TradeFlowData> records = new ArrayList<>();

    /**
     * Only read to preselect the year and month in the date picker. It is not updated after a
     * pick, so the picker always opens on the month the activity was created in.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Index into statusOptions of the last chosen status, used to preselect that entry in the
     * menu.
     */
    private int selectedStatus = 0;

    @Inject
    TradePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_flow;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(getResString(R.string.wallet_detail));
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initImmersionBar(this, true);
        statusText = findViewById(R.id.tv_option_status_text);
        dateText = findViewById(R.id.tv_option_filter);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout = findViewById(R.id.refreshLayout);

        // The trade list is not requested here; it waits for the dictionary answer in showDicts.
        presenter.loadDicts(dictQuery);
        presenter.setLoadingEnabled(false);

        statusText.setOnClickListener(this);
        dateText.setOnClickListener(this);

    }

    @Override
    public void attachView() {
        this.presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if (queryData == null) {
            return;
        }
        if (view == statusText) {
            showStatusPicker();
        } else if (view == dateText) {
            showDatePicker();
        }
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public void showDicts(List<DictModel> list) {
        // Without dictionary entries there is nothing to filter by, so the screen shows a toast
        // and closes.
        if (list == null || list.isEmpty()) {
            showToast("类型不存在");
            finish();
            return;
        }
        dictList = list;

        statusOptions = new String[list.size() + 1];
        statusValues = new String[list.size() + 1];

        statusOptions[0] = "全部";
        statusValues[0] = "全部";

        // For two entries with keys a and b, statusValues becomes [first entry, a, b] and
        // statusOptions holds the labels in the same order. Menu position 2 then selects key b.
        for (int i = 0; i < list.size(); i++) {
            statusOptions[i + 1] = list.get(i).getDictValue();
            statusValues[i + 1] = list.get(i).getDictKey();
        }

        // queryData exists only from here on; a filter tap before this point is ignored.
        queryData = new TradeQueryData(listFilter, statusValues);


        // Loading starts only now, through the refresh listener below, which fetches page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                queryData.setCurrent(pageIndex);
                requestRecords();

            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex++;
                queryData.setCurrent(pageIndex);
                requestRecords();

            }
        });
    }

    @Override
    public void showTradePage(CommonPage<TradeModel> commonPage) {
        List<TradeModel> rows = commonPage.getRows();

        List<TradeFlowData> list = new ArrayList<>();

        // Each row is wrapped in a TradeFlowData before it reaches the adapter.
        for (int i = 0; i < rows.size(); i++) {
            list.add(new TradeFlowData(rows.get(i)));
        }

        com.scwang.smartrefresh.layout.constant.RefreshState refreshState = refreshLayout.getState();

        // The Loading state marks a pending load-more, which appends. A refresh, or a filter
        // change made while no load-more is running, replaces the list.
        if (refreshState == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            records.addAll(list);
            refreshLayout.finishLoadMore();
        } else {
            records.clear();
            records.addAll(list);
            refreshLayout.finishRefresh();
        }

        // The adapter is built from the first page, together with the dictionary list, and reused
        // afterwards.
        if (adapter == null) {
            adapter = new TradeRecordAdapter(context, records, dictList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Set again after every page. A tap opens ProfitDetailActivity and passes the tapped
        // TradeModel itself as the "data" extra.
        adapter.setOnItemClickListener(new TradeRecordAdapter.TradeClickListener() {
            @Override
            public void onItemClick(TradeModel model) {
                Intent intent = new Intent(context, ProfitDetailActivity.class);
                intent.putExtra("data", model);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showTrades(CommonPage<TradeModel> commonPage) {
    }

    private void requestRecords() {
        presenter.loadTradeSummary(queryData);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageIndex--;
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void showStatusPicker() {

        // The dialog is created once and reused; its items and selection are set again on each
        // open.
        if (menuDialog == null) {
            menuDialog = new MenuDialog(context);
        }

        // Arrays.asList wraps statusOptions, so a position in this list matches the same index in
        // statusValues.
        List<String> cities = Arrays.asList(statusOptions);
        menuDialog.setItems(cities)
                .setSelectedIndex(selectedStatus)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        //重置页面页码索引
                        pageIndex =1;
                        // A filter change starts again from page 1. The fetch is issued directly
                        // rather than through autoRefresh.
                        queryData.setCurrent(pageIndex);

                        selectedStatus = position;
                        // Position 0, the first entry, clears the operation filter by setting it
                        // to null. Any other position sends its dictionary key.
                        if (position == 0) {
                            queryData.setOperation(null);
                        } else {
                            queryData.setOperation(statusValues[position]);
                        }

                        requestRecords();

                        statusText.setText(cities.get(position));
                    }
                })
                .show();

    }

    private void showDatePicker() {
        cn.qqtheme.framework.picker.DatePicker datePicker = new cn.qqtheme.framework.picker.DatePicker(this, 1);
        datePicker.setLabel("","","");
        datePicker.setTitleTextColor(getResources().getColor(R.color.black));
        datePicker.setCancelTextColor(getResources().getColor(R.color.gray));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        datePicker.setRangeStart(2019, 1, 1);
        datePicker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, so 1 is added to match the picker's month numbering.
        datePicker.setSelectedItem(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)+1);

        // The picker reports a year and a month, which are joined with a hyphen. The result serves
        // as both the shown text and the query start date.
        datePicker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                String date = year + "-" + month;

                dateText.setText(date);
                queryData.setStartDate(date);
                // A new month resets paging, so the next result replaces the list.
                pageIndex = 1;
                queryData.setCurrent(pageIndex);
                requestRecords();
            }
        });

        datePicker.show();
    }
}
