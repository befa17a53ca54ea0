/*
 * Shows a month-filtered, paged list of RespDaBiao2Model records with pull-to-refresh and
 * load-more. initData builds one shared ReqDaBiaoModel with a page size of 20 and the current
 * month. initView wires the controls and sends the first request. DaBiao2Presenter answers through
 * showDaBiao2Page or showError. The refresh layout's state decides whether a response replaces the
 * list or is appended to it, and comparing the loaded count with the reported total turns
 * load-more on or off. Picking a month changes only the label; the search button copies it into
 * the request.
 */
package com.cymenix.app.dabiao;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.dabiao.ReqDaBiaoModel;
import com.cymenix.base_common.model.dabiao.RespDaBiao2Model;
import com.cymenix.base_common.presenter.dabiao.DaBiao2Presenter;
import com.cymenix.base_common.presenter.dabiao.DaBiao2View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class Dabiao2Activity extends BaseActivity implements View.OnClickListener, DaBiao2View {
    @Inject
    DaBiao2Presenter presenter;

    private TextView contentView;
    private TextView dateView;//search日期
    private TextView searchButton;//搜索按钮
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataView;

    /**
     * One request object is reused for every call; each entry point sets current, and for search
     * also the date, before asking the presenter.
     */
    private ReqDaBiaoModel request;
    private DaBiao2Adpater adapter;
    /**
     * One-based number of the page last requested; refresh and search reset it to 1.
     */
    private int page = 1;
    private String date;
    /**
     * Four-digit year, a dash and a two-digit month; used only to build the initial date.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Owned by the activity and handed to the adapter on the first response; it is changed in
     * place and never replaced.
     */
    private List<RespDaBiao2Model> items = new ArrayList<>();
    /**
     * Captured once when the activity is created, so the picker always opens on that month rather
     * than on the last month chosen.
     */
    private Calendar calendar = Calendar.getInstance();

    private void requestData() {
        presenter.queryDaBiao2(request);
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(Dabiao2Activity.this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, hence the +1: in March it returns 2 and the picker
        // receives 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Only the label changes here; the request keeps its previous date until the
                // search button is pressed.
                String dateText = year + "-" + month;
                dateView.setText(dateText);
            }
        });
        picker.show();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more returns the page counter to the last page that loaded.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            page -= 1;
        }
        // Both finish calls run whichever gesture was active, so the spinner stops after any
        // failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        // initView reads date into the label and uses request, so this method must have run before
        // it.
        date = monthFormat.format(Calendar.getInstance().getTime());
        request = new ReqDaBiaoModel();
        request.setSize(20);
        request.setDate(date);
    }

    @Override
    public void initView() {
        setStatusBar(this, true);
        contentView = findViewById(R.id.tv_content);
        dateView = findViewById(R.id.tv_now_date);
        searchButton = findViewById(R.id.btn_search);

        dateView.setText(date);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        noDataView = findViewById(R.id.tv_no_data);

        dateView.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                request.setCurrent(page);
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter is advanced before the request; if the request fails, showError
                // rolls it back.
                page += 1;
                request.setCurrent(page);
                requestData();
            }
        });
        // The initial load uses the request as initData built it, with the current month.
        requestData();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if (view == dateView){
            showDatePicker();
        }else if (view == searchButton){
            // Search starts a fresh query: page goes back to 1, and because the layout is not in
            // the Loading state, showDaBiao2Page replaces the list.
            page = 1;
            request.setCurrent(page);
            // Whatever the label holds, either the initial month or the picker's year-month text,
            // becomes the query date.
            request.setDate(dateView.getText().toString());
            requestData();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showDaBiao2Page(CommonPage<RespDaBiao2Model> page) {
        List<RespDaBiao2Model> rows = page.getRows();
        // Loading means a load-more gesture is in progress, so rows are appended; a refresh, a
        // search or the first load replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // An empty result hides the list and shows the no-data text instead.
        if (items == null | items.size() == 0){
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // The adapter is created once, on the first response, around the same items list, so later
        // responses only need a notify.
        if (adapter == null){
            adapter = new DaBiao2Adpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays enabled until the rows held reach the server's total. With a total of 45
        // and a size of 20, counts of 20 and then 40 keep it on, and the third page brings the
        // count to 45, which turns it off.
        if (page.getTotal() <= adapter.getItems().size()){
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void initTitle(TextView view) {
        view.setText("达标查询");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dabiao;
    }
}
