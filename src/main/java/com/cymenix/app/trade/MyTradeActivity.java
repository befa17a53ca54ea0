/*
 * Shows a paged, pull-to-refresh list of trades with a total amount and a trade count, and lets
 * the user narrow it through a filter screen. One filterModel carries the date range, filter
 * fields and page number. The refresh and load-more listeners and onActivityResult set its page
 * and call loadPageData, which asks the presenter for a page and for the total text. The presenter
 * answers through showTradePage, showTradeResult or showError, which read the refresh layout's
 * state to tell an appended page from a replacing one. initData must run before initView, since
 * initView prints the dates that initData sets.
 */
package com.cymenix.app.trade;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.trade.ReqTradeFilterModel;
import com.cymenix.base_common.model.trade.RespTradeItemModel;
import com.cymenix.base_common.presenter.trade.TradePresenter;
import com.cymenix.base_common.presenter.trade.TradeView;
import com.cymenix.base_common.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MyTradeActivity extends BaseActivity implements TradeView, View.OnClickListener {

    /**
     * Paired with RESULT_CODE_FILTER: a result is applied only when both codes match, so leaving
     * the filter screen any other way changes nothing.
     */
    private static final int REQUEST_CODE_FILTER = 0x222;
    public static final int RESULT_CODE_FILTER = 0x333;


    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView totalView;
    private TextView countView;
    private TextView dateView;
    private TextView filterButton;
    private TextView noDataView;
    /**
     * Request sent with every load; its page number is set from currentPage before each call.
     */
    private ReqTradeFilterModel filterModel;
    /**
     * startDate and endDate hold what the date label shows and what is handed to the filter
     * screen; a filter result changes them only to non-empty values.
     */
    private String startDate;
    private String endDate;
    private MyTradeItemAdpater adapter;
    @Inject TradePresenter presenter;

    /**
     * One-based page number. It is reset to 1 on refresh or a new filter, raised by load-more, and
     * lowered again by a failed load-more.
     */
    private int currentPage = 1;

    /**
     * The adapter renders this same list object, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<RespTradeItemModel> trades = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_trade;
    }

    /**
     * Both requests use the same filter, so the total text matches the list's conditions.
     */
    private void loadPageData() {
        presenter.loadTradePage(filterModel);
        presenter.loadTradeText(filterModel);
    }

    private void openFilter() {
        Intent intent = new Intent(context, ShaiXuan_MyTrade_Activity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        startActivityForResult(intent, REQUEST_CODE_FILTER);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showTradePage(CommonPage<RespTradeItemModel> dataCommonPage) {
        List<RespTradeItemModel> newData = dataCommonPage.getRows();

        // A Loading state means load-more asked for this page, so rows are appended; any other
        // state replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            trades.addAll(newData);
            refreshLayout.finishLoadMore();
        } else {
            trades.clear();
            trades.addAll(newData);
            refreshLayout.finishRefresh();
        }

        if (trades == null | trades.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            countView.setText(" 笔数: 0");
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Shows the server's total, not the number of rows loaded so far.
            countView.setText(" 笔数: " + dataCommonPage.getTotal());
        }

        if (adapter == null) {
            adapter = new MyTradeItemAdpater(context, trades);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays on while rows remain. For example, a total of 25 with 20 shown keeps it
        // on; once the next page brings the count to 25 it turns off.
        if (dataCommonPage.getTotal() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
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
        // The default range runs from the first day of the current month to today; on the 17th it
        // covers the 1st through the 17th.
        filterModel = new ReqTradeFilterModel();
        Calendar calendar = Calendar.getInstance();
        endDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        // DAY_OF_MONTH is changed only after endDate is formatted, so the same Calendar gives both
        // ends of the range.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        filterModel.setStartDate(startDate);
        filterModel.setEndDate(endDate);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        totalView = findViewById(R.id.tv_heji);
        countView = findViewById(R.id.tv_bishu);
        dateView = findViewById(R.id.tv_date_content);
        filterButton = findViewById(R.id.btn_shaixuan);
        noDataView = findViewById(R.id.tv_no_data);

        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // Both listeners below run the same loadPageData; they differ only in whether the page is
        // reset to 1 or advanced.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                currentPage = 1;

                filterModel.setCurrent(currentPage);

                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                currentPage++;

                filterModel.setCurrent(currentPage);

                loadPageData();
            }
        });

        filterButton.setOnClickListener(this);

        dateView.setText(startDate + "-" + endDate);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("交易查询");
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showTradeResult(String result) {
        totalView.setText("合计: " +  result + "元");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_CODE_FILTER && data != null) {
            // The filter screen stores its request under the "from" key.
            ReqTradeFilterModel fromModel = (ReqTradeFilterModel) data.getSerializableExtra("from");


            // Every filter field is overwritten, empty values included, so clearing a field on the
            // filter screen clears it here too.
            filterModel.setStartDate(fromModel.getStartDate());
            filterModel.setEndDate(fromModel.getEndDate());
            filterModel.setTransType(fromModel.getTransType());
            filterModel.setHardwareType(fromModel.getHardwareType());
            filterModel.setSn(fromModel.getSn());

            // An empty date leaves the label on the previous range even though the request now
            // carries the empty date.
            if (!StringUtils.isEmpty(fromModel.getStartDate())) {
                startDate = fromModel.getStartDate();
            }

            if (!StringUtils.isEmpty(fromModel.getEndDate())) {
                endDate = fromModel.getEndDate();
            }

            dateView.setText(startDate + "-" + endDate);

            // A new filter always starts from the first page, and showTradePage then replaces the
            // list unless a load-more is still running.
            currentPage = 1;
            filterModel.setCurrent(currentPage);

            loadPageData();

        }
    }

    @Override
    public void onClick(View v) {
        if (v == filterButton) {
            openFilter();
        }
    }
}
