/*
 * Lets the user pick a date range and shows the finance records in it page by page, together with
 * a total for the range. The range starts as the last 30 days up to today; the pickers change only
 * startDate and endDate, and nothing is sent until confirm copies them into finListModel.
 * Pull-to-refresh and confirm restart at page 1 and also request the sum, while load-more only
 * advances the page. The presenter answers through showFinPage for rows, showFinList for the sum
 * and showError for failures, and the refresh layout's state decides whether rows are appended or
 * replaced.
 */
package com.cymenix.app.income;

import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ReqFinListModel;
import com.cymenix.base_common.model.income.ReqFinSumModel;
import com.cymenix.base_common.model.income.RespFinModel;
import com.cymenix.base_common.presenter4.FinView;
import com.cymenix.base_common.presenter4.FinanceListPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import cn.qqtheme.framework.picker.DatePicker;

public class IncomeCountActivity extends BaseActivity implements FinView, View.OnClickListener {

    //选择开始日期点击按钮
    private TextView startTimeView;
    //选择结束日期点击按钮
    private TextView endTimeView;
    //确认查询按钮
    private TextView confirmButton;
    //数据加载动画
    private ProgressBar progressBar;
    //金额合计展示框
    private TextView sumView;
    private TextView noDataView;
    /**
     * Used both to parse in submitQuery and to format in initData, always as year-month-day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private  SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;


    /**
     * 1-based page index sent as the request's current page; a failed load-more rolls it back by
     * one.
     */
    private int currentPage = 1;
    /**
     * Read only by loadPageData to decide whether the sum is also fetched; showFinPage looks at
     * the refresh layout's state instead.
     */
    private int loadMode = 0;
    private static final int REFRESH_MODE = 0;
    private static final int LOAD_MORE_MODE = 1;
    /**
     * Dates as last picked; they reach finListModel only through initData and submitQuery.
     */
    private String startDate, endDate;
    /**
     * One request object reused for every list call; its page and dates are changed in place
     * before each load.
     */
    private ReqFinListModel finListModel;
    /**
     * The same list instance the adapter is given, so clearing and adding here is what the screen
     * shows.
     */
    private List<RespFinModel> finList = new ArrayList<>();
    @Inject
    FinanceListPresenter presenter;

    private FinListAdatper finAdapter;

    /**
     * Always asks for the current page of rows; only a refresh also hides the old total, shows the
     * spinner and asks for the sum over the same dates, because paging does not change the total.
     */
    private void loadPageData(){
        presenter.loadFinanceList(finListModel);
        if(loadMode == REFRESH_MODE){
            progressBar.setVisibility(View.VISIBLE);
            sumView.setVisibility(View.GONE);
            ReqFinSumModel reqFinSumModel = new ReqFinSumModel();
            reqFinSumModel.setStartDate(finListModel.getStartDate());
            reqFinSumModel.setEndDate(finListModel.getEndDate());
            presenter.loadFinanceSum(reqFinSumModel);
        }
    }

    private void submitQuery() {
        // If either parse throws, the catch skips every later step, so no request is sent and the
        // dates and labels keep their values.
        try{
            Date startTime = dateFormat.parse(startDate);
            Date endTime = dateFormat.parse(endDate);
            // For example, a start on day 10 and an end on day 1 of the same month compare below
            // zero, so the two strings are swapped and the query covers day 1 to day 10.
            if (endTime.compareTo(startTime) < 0){
                //开始时间大于结束时间时交换两者
                String date = startDate;
                startDate = endDate;
                endDate = date;
            }
            // A new range always restarts at page 1 in refresh mode, so its rows replace the list
            // and the total is reloaded.
            currentPage = 1;
            loadMode = REFRESH_MODE;
            finListModel.setCurrent(currentPage);
            finListModel.setStartDate(startDate);
            finListModel.setEndDate(endDate);
            loadPageData();
            // Writes the possibly swapped dates back to the two buttons.
            startTimeView.setText(startDate);
            endTimeView.setText(endDate);
        }catch (Exception e){
        }

    }

    @Override
    public void showFinPage(CommonPage<RespFinModel> page) {
        List<RespFinModel> rows = page.getRows();
        // A Loading state means this page answers a load-more, so its rows are appended; any other
        // state means a refresh, so the list is rebuilt from this page alone.
        if(refreshLayout.getState() == RefreshState.Loading){
            finList.addAll(rows);
            refreshLayout.finishLoadMore();
        }else{
            finList.clear();
            finList.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // An empty result hides the whole refresh layout and shows the no-data text in its place.
        if(finList.size() == 0){
            noDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else{
            noDataView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // Created with the first page and bound to finList; later pages only change that list and
        // notify.
        if(finAdapter == null){
            finAdapter = new FinListAdatper(context, finList);
            recyclerView.setAdapter(finAdapter);
        }else{
            finAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFinList(List<RespFinModel> finModels) {
        progressBar.setVisibility(View.GONE);
        sumView.setVisibility(View.VISIBLE);
        try {
            // The total is read from the first element; an empty list throws into the catch, which
            // shows 0.00元.
            RespFinModel finModel = finModels.get(0);
            sumView.setText(finModel.getMoney()+"元");
        } catch (Exception e) {
            e.printStackTrace();
            sumView.setText("0.00元");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Runs the base handling first, then shows the error text where the total goes.
        super.showError(errorMsg);
        progressBar.setVisibility(View.GONE);
        sumView.setVisibility(View.VISIBLE);
        sumView.setText("异常:"+errorMsg);
        // A failed load-more undoes its page increment, e.g. page 3 failing sets current back to
        // 2, so the next load-more asks for page 3 again.
        if(refreshLayout.getState() == RefreshState.Loading){
            currentPage--;
            finListModel.setCurrent(currentPage);
            refreshLayout.finishLoadMore();
        }else{
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        // The default range ends today and starts 30 days earlier.
        endDate = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DATE, -30);
        startDate = dateFormat.format(calendar.getTime());
        finListModel = new ReqFinListModel();
        finListModel.setCurrent(currentPage);
        finListModel.setStartDate(startDate);
        finListModel.setEndDate(endDate);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        sumView = (TextView) findViewById(R.id.tv_fin_sum);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        confirmButton = (TextView) findViewById(R.id.btn_confirm_query);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Shows startDate and endDate, which initData fills with the default range.
        startTimeView.setText(startDate);
        endTimeView.setText(endDate);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with the dates already in finListModel, not dates picked but
                // not yet confirmed.
                currentPage = 1;
                finListModel.setCurrent(currentPage);
                loadMode = REFRESH_MODE;
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; showError takes it back if the load
                // fails.
                currentPage++;
                finListModel.setCurrent(currentPage);
                loadMode = LOAD_MORE_MODE;
                loadPageData();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, since this one listener serves all three.
        if(v == startTimeView){
            showDatePicker(true);
        }else if(v == endTimeView){
            showDatePicker(false);
        }else if(v == confirmButton){
            submitQuery();
        }
    }

    /**
     * Opens preselected on today whatever date the label shows, limited to the years 2019 through
     * 2099.
     */
    private void showDatePicker(final boolean isStart){
        Calendar today = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("","","");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based while the picker takes months 1 to 12, hence the +1.
        picker.setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH)+1, today.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Only the field and its label change here; submitQuery sends it when the user
                // confirms.
                String date = year+"-"+month+"-"+day;
                if(isStart){
                    startDate = date;
                    startTimeView.setText(startDate);
                }else{
                    endDate = date;
                    endTimeView.setText(endDate);
                }
            }
        });
        picker.show();
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initInjector() {
        // Fills the injected presenter, which stays null until this runs; attachPresenter and
        // loadPageData both use it.
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initTitle(TextView m) {
        m.setText(getResString(R.string.title_income_count));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_count;
    }
}
