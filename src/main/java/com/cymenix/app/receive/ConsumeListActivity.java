/*
 * Shows the consume records as a paged list with pull-to-refresh, load-more, a month filter and a
 * status filter. One ReceiveHistoryQueryData, created in readIntentData, carries the page and the
 * filters. Refresh, load-more, a date pick and a status pick each set its page, and for the
 * filters the filter value, and then call loadRecords. showReceiveHistory appends to or replaces
 * the shared logs list, switches between the list and the no-data text, and creates the adapter
 * over that same list once. showError rolls the page back after a failed load-more, so currentPage
 * must always match the query's current page.
 */
package com.cymenix.app.receive;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.ReceiveHistoryPresenter;
import com.cymenix.base_common.c.payment.ReceiveHistoryView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.receive.ConsumeData;
import com.cymenix.base_common.model.receive.ReceiveHistoryQueryData;
import com.cymenix.base_common.model.receive.ReceiveLogModel;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConsumeListActivity extends BaseActivity implements ReceiveHistoryView, View.OnClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView noDataText;

    @Inject
    ReceiveHistoryPresenter presenter;

    private ConsumeListAdapter adapter;
    /**
     * Page numbers start at 1. Every change is copied into queryData.setCurrent, so the two stay
     * equal.
     */
    private int currentPage = 1;
    /**
     * The adapter holds this same list object, so it is changed in place and notifyDataSetChanged
     * is enough to redraw.
     */
    private List<ReceiveLogModel> logs = new ArrayList<>();
    private TextView filterText;
    /**
     * Never updated by a pick, so the date picker always opens on the year and month current when
     * the activity was created.
     */
    private Calendar calendar = Calendar.getInstance();
    private TextView statusText;
    private MenuDialog statusPicker;
    /**
     * The menu position is sent directly as the transaction status, so the order of
     * consumer_status_arr decides which status value is requested.
     */
    private int statusIndex = 0;

    private ListFilterData filterData;
    private ReceiveHistoryQueryData queryData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_list;
    }

    @Override
    public void applyTitle(TextView tvTitle) {
        tvTitle.setText("消费明细");
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void readIntentData() {
        this.filterData = new ListFilterData();
        this.queryData = new ReceiveHistoryQueryData(this.filterData);
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);

        this.statusText = (TextView) this.findViewById(R.id.tv_option_status_text);
        this.filterText = (TextView) this.findViewById(R.id.tv_option_filter);
        this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.noDataText = (TextView) this.findViewById(R.id.tv_no_data);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
//刷新数据
        this.refreshLayout.autoRefresh();

//刷新
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 and keeps the current date and status
                // filters.
                currentPage = 1;
                queryData.setCurrent(currentPage);
                loadRecords();

            }
        });

//加载更多
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request; a failed request rolls it back in showError.
                currentPage++;
                queryData.setCurrent(currentPage);
                loadRecords();
            }
        });

        statusText.setOnClickListener(this);

        filterText.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // The presenter is attached here, and every loadRecords call goes through it.
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == statusText) {
            showStatusPicker();
        } else if (v == filterText) {
            showDatePicker();
        }
    }

    /**
     * Every load sends the same query object, so filters set earlier stay in force for later
     * pages.
     */
    private void loadRecords() {
        presenter.loadReceiveHistory(this.queryData);
    }

    @Override
    public void showReceiveHistory(CommonPage<ReceiveLogModel> historyModelCommonPage) {
        List<ReceiveLogModel> list = historyModelCommonPage.getRecords();

        // The layout's state tells the two cases apart. While it is Loading (a load-more) the page
        // is appended; for example, page 2 goes after page 1's records. In any other state, such
        // as a refresh or a filter reload, the list is replaced.
        if (refreshLayout.getState() == RefreshState.Loading) {
            this.logs.addAll(list);

            refreshLayout.finishLoadMore();
        } else {
            logs.clear();
            logs.addAll(list);
            refreshLayout.finishRefresh();
        }

        // An empty result hides the whole refresh layout and shows only the no-data text.
        if (logs.size() == 0) {
            noDataText.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }


        // The adapter is created on the first result and wraps logs; later results only notify it.
        if (adapter == null) {
            adapter = new ConsumeListAdapter(this.context, logs);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The listener is set again on every result. A click opens ConsumeDetailActivity with the
        // row's ConsumeData under "data", the key that activity reads.
        adapter.setListener(new ConsumeListAdapter.ConsumeItemListener() {
            @Override
            public void onItemClick(ConsumeData data) {
                Intent intent = new Intent(context, ConsumeDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only a failed load-more steps back; for example, if page 3 fails, currentPage returns to
        // 2 and the next load-more asks for page 3 again. Both finish calls run, so whichever
        // indicator is active stops.
        if (refreshLayout.getState() == RefreshState.Loading) {
            currentPage--;
            queryData.setCurrent(currentPage);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 显示日期选择
     */

    private void showDatePicker() {
        DatePicker dp = new DatePicker(this, 1);

        dp.setLabel("", "", "");
        dp.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        dp.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        dp.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        dp.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Picks are limited to this range.
        dp.setRangeStart(2019, 1, 1);
        dp.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's months, which start at
        // 1; January gives 0 + 1 = 1.
        dp.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        dp.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month are joined with a hyphen, shown in the filter text and
                // sent as the start date. The page is then reset to 1 so the new filter loads from
                // the start.
                String date = year + "-" + month;
                filterText.setText(date);
                queryData.setStartDate(date);

                //自动加载
                currentPage = 1;
                queryData.setCurrent(currentPage);
                loadRecords();

            }

        });
        dp.show();
    }

    private void showStatusPicker() {
        // The dialog is created once and reused, but its items and selection are set again each
        // time it opens.
        if (statusPicker == null) {
            statusPicker = new MenuDialog(context);
        }

        final List<String> items = Arrays.asList(ResUtil.getStringArray2(R.array.consumer_status_arr));

        statusPicker.setItems(items).setSelectedIndex(this.statusIndex).setItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                currentPage = 1;
                queryData.setCurrent(currentPage);

                // The picked position is kept so the menu opens on it next time, and it is sent as
                // the status filter with the page reset to 1.
                statusIndex = position;
                queryData.setTranStatus(position);

                loadRecords();
                // The label changes right after the request is sent, without waiting for the
                // result.
                statusText.setText(items.get(position));


            }
        }).show();
    }
}
