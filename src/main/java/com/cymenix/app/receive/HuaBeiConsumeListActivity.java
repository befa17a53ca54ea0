/*
 * Shows a paged, filterable list of Huabei consumption records and opens a detail screen for a
 * tapped record. Pull-to-refresh, load-more, the status dialog and the month picker all change the
 * shared queryData and pageNo, then call the presenter. The presenter answers through
 * showHuabeiHistory or showError. Those methods use the refresh layout's state to decide whether
 * to append rows or replace them, and to stop the spinners. The rows list is shared with the
 * adapter, so changing it and notifying is enough to redraw.
 */
package com.cymenix.app.receive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.HuabeiHistoryPresenter;
import com.cymenix.base_common.c.payment.HuabeiHistoryView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.receive.HuaBeiConsumeData;
import com.cymenix.base_common.model.receive.HuabeiHistoryQueryData;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HuaBeiConsumeListActivity extends BaseActivity implements HuabeiHistoryView, View.OnClickListener {

    @Inject
    HuabeiHistoryPresenter presenter;
    private TextView statusText;
    private TextView dateFilterView;

    /**
     * One-based page currently requested. It is reset to 1 on refresh or filter change, raised by
     * load-more, lowered again by a failed load-more, and always copied into queryData before a
     * request.
     */
    private int pageNo = 1;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    /**
     * The adapter receives this same list object, so clearing or appending here changes what it
     * draws once it is notified.
     */
    private List<HuabeiReceiveLogModel> rows = new ArrayList<>();
    private HuaBeiConsumeListAdapter adapter;
    /**
     * Holds the status filter, the date range and the page between requests. Changing one filter
     * keeps the others. It is created in initData, so it must exist before any listener fires.
     */
    private HuabeiHistoryQueryData queryData;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Remembered so that the dialog reopens with the current choice highlighted.
     */
    private int selectedStatusIndex = 0;
    private MenuDialog optionDialog;

    /**
     * The result comes back asynchronously through showHuabeiHistory or through showError.
     */
    private void requestData() {
        presenter.loadHuabeiHistory(queryData);
    }

    private void showStatusPicker() {
        // Built lazily once and reused on later opens.
        if (optionDialog == null) {
            optionDialog = new MenuDialog(context);
        }
        List<String> statusList = Arrays.asList(ResUtil.getStringArray(R.array.huabei_status_arr));
        optionDialog.setItems(statusList)
                .setSelectedIndex(selectedStatusIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        // A filter change restarts the list at page 1. Because the layout is not
                        // in its Loading state here (unless a load-more is running), the response
                        // replaces rows instead of being appended.
                        pageNo = 1;
                        queryData.setCurrent(pageNo);
                        selectedStatusIndex = position;
                        // the first entry means no status filter
                        if (position == 0) {
                            queryData.setStatus(null);
                        } else {
                            // Items after the first map to a status code one lower than their
                            // position. For example, position 2 sends status "1".
                            queryData.setStatus((position-1) + "");
                        }
                        requestData();
                        statusText.setText(statusList.get(position));
                    }
                }).show();
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        picker.setGravity(81);
        picker.setRangeStart(2020, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, hence the +1. The calendar is captured when the activity
        // is created, so the picker starts at that year and month.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The same year-month string is used as both start and end date, so the query
                // covers that one month.
                String date = year + "-" +month;
                dateFilterView.setText(date);
                queryData.setStartDate(date);
                queryData.setEndDate(date);
                pageNo = 1;
                queryData.setCurrent(pageNo);
                requestData();
            }
        });

        picker.show();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed load-more gives its page number back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNo -= 1;
        }
        // Both spinners are stopped, because either a refresh or a load-more may have been the
        // failing request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void initData() {
        queryData = new HuabeiHistoryQueryData();

    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        statusText = (TextView) findViewById(R.id.tv_option_status_text);
        dateFilterView = (TextView) findViewById(R.id.tv_option_filter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The first page is loaded through this automatic refresh rather than in loadData.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                queryData.setCurrent(pageNo);
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 has loaded, a load-more asks for page 2. If that request fails,
                // showError takes pageNo back to 1.
                pageNo += 1;
                queryData.setCurrent(pageNo);
                requestData();
            }
        });

        statusText.setOnClickListener(this);
        dateFilterView.setOnClickListener(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("消费明细");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_list;
    }

    @Override
    public void onClick(View view) {
        if (view == statusText) {
            showStatusPicker();
        } else if (view == dateFilterView) {
            showDatePicker();
        }
    }

    @Override
    public void showHuabeiHistory(CommonPage<HuabeiReceiveLogModel> data) {
        List<HuabeiReceiveLogModel> getRows = data.getRows();
        // The Loading state means this response answers a load-more, so its rows are appended. Any
        // other response comes from a refresh or a filter change and replaces the list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            rows.addAll(getRows);
            refreshLayout.finishLoadMore();
        } else {
            rows.clear();
            rows.addAll(getRows);
            refreshLayout.finishRefresh();
        }

        // The adapter is created on the first response with the shared rows list. Later responses
        // only need a notify.
        if (adapter == null) {
            adapter = new HuaBeiConsumeListAdapter(context, rows);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The listener is set again on every response. The HuaBeiConsumeData goes out as the
        // Serializable extra "data", which HuabeiConsumeDetailActivity reads back.
        adapter.setListener(new HuaBeiConsumeListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(HuaBeiConsumeData data) {
                Intent intent = new Intent(context, HuabeiConsumeDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
    }
}
