/*
 * Lists RespDaBiaoModel records for a chosen month, page by page, with pull-to-refresh and
 * load-more. initData prepares a single reusable ReqDaBiaoModel with a size of 20 and the current
 * month. initView hooks up the date label, the search button and the refresh layout, then fires
 * the first query through DaBiaoPresenter. Results come back in showDaBiaoPage and failures in
 * showError. Both methods read the refresh layout's state to tell a load-more from a full reload,
 * and the int page field tracks which page the request asks for next.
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
import com.cymenix.base_common.model.dabiao.RespDaBiaoModel;
import com.cymenix.base_common.presenter.dabiao.DaBiaoPresenter;
import com.cymenix.base_common.presenter.dabiao.DaBiaoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DabiaoActivity extends BaseActivity implements View.OnClickListener, DaBiaoView {

    @Inject
    DaBiaoPresenter presenter;

    private TextView contentView;
    private TextView dateView;//search日期
    private TextView searchButton;//搜索按钮
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataView;

    /**
     * Shared across refresh, load-more and search; callers set current before each call because
     * the object keeps its last values.
     */
    private ReqDaBiaoModel request;
    private DaBiaoAdpater adapter;
    /**
     * Starts at 1 and is reset to 1 on refresh and search; only load-more and a failed load-more
     * change it otherwise.
     */
    private int page = 1;
    private String date;
    /**
     * Formats the current month for the first query only; later dates come from the label's text.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * The adapter is built around this exact list, so clearing and appending here is what the rows
     * display.
     */
    private List<RespDaBiaoModel> items = new ArrayList<>();
    /**
     * Read only by the picker, and never updated, so the preselected month stays the one current
     * at creation.
     */
    private Calendar calendar = Calendar.getInstance();

    private void requestData() {
        presenter.queryDaBiao(request);
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(DabiaoActivity.this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // The +1 turns Calendar's zero-based month into the 1-to-12 value the picker takes; for
        // example, December gives 11 and becomes 12.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Picking a month does not query; it only sets the label that the search button
                // reads later.
                String dateText = year + "-" + month;
                dateView.setText(dateText);
            }
        });
        picker.show();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            page -= 1;
        }
        // Finishing both covers either gesture, since showError does not check which one started
        // the call.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        // initView puts date on screen and sends request, so this setup must come first.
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
                // The page number increases before the request and is stepped back if the call
                // errors.
                page += 1;
                request.setCurrent(page);
                requestData();
            }
        });
        // The first query runs as soon as the views are wired, with page 1 and the initial month.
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
            // With page back at 1 and no load-more in progress, the response is treated as a
            // reload and replaces the current rows.
            page = 1;
            request.setCurrent(page);
            // The label's text is sent as is; after a pick it is the picker's year and month
            // joined by a dash.
            request.setDate(dateView.getText().toString());
            requestData();
        }
    }

    @Override
    public void showDaBiaoPage(CommonPage<RespDaBiaoModel> page) {
        List<RespDaBiaoModel> rows = page.getRows();
        // The state check is what separates an appended load-more page from a replacing reload
        // such as refresh, search or the first request.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // With no rows at all, the no-data text replaces the list.
        if (items == null | items.size() == 0){
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // On the first response the adapter is attached with the shared list; afterwards the same
        // adapter only refreshes.
        if (adapter == null){
            adapter = new DaBiaoAdpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The total from the response is compared with the rows held. For a total of 30 with pages
        // of 20, the first page leaves 20 below 30 so load-more stays on, and the second brings
        // 30, so it turns off.
        if (page.getTotal() <= adapter.getItems().size()){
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
    public void initTitle(TextView view) {
        view.setText("达标查询");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dabiao;
    }
}
