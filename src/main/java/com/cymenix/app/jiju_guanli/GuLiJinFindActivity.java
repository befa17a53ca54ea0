/*
 * Screen that lists paged fund records for one month, in one of two modes chosen by the integer
 * passed as the "data" intent extra. The mode decides which presenter calls load the rows and the
 * activity types, and which title is shown; the presenter answers through the FundActivityView
 * callbacks, which lead into renderPage or showActivityPicker. One request object is shared and
 * changed by every path: pull-to-refresh, load-more, the search button and the activity picker
 * each set its page before calling requestData. The date picker only changes the label, and the
 * search button copies that label into the request.
 */
package com.cymenix.app.jiju_guanli;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.ReqFormDataWithStatusModel;
import com.cymenix.base_common.model.jiju_model.ReqGuLiJinFindModel;
import com.cymenix.base_common.model.jiju_model.RespGuLiJinFindModel;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;
import com.cymenix.base_common.presenter5.FundActivityPresenter;
import com.cymenix.base_common.presenter5.FundActivityView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class GuLiJinFindActivity extends BaseActivity implements View.OnClickListener, FundActivityView {
    /**
     * Mode values compared with the "data" extra; any other value, including the default -1, makes
     * requestData, loadFilterData and setTitle do nothing.
     */
    public static final int TYPE_NORMAL = 273;
    public static final int TYPE_SPECIAL = 546;
    /**
     * Kept from the last activity-type response so that a picker index can be turned back into an
     * id.
     */
    private List<RespHuoDongLeiXingModel> activityTypes;
    private TextView activityText;
    private GuLiJinFindAdpater adapter;
    /**
     * Read only to preselect the date picker and never updated, so the picker always opens on the
     * month the screen was created in, not on the last picked month.
     */
    private Calendar calendar = Calendar.getInstance();
    private TextView btnFilter;
    private TextView btnSearch;
    private TextView dateText;
    private String currentDate;
    /**
     * 1-based page number, kept in step with request.setCurrent.
     */
    private int currentPage = 1;
    private TextView emptyText;
    /**
     * Same list instance the adapter holds, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<RespGuLiJinFindModel> items = new ArrayList<>();
    /**
     * Four-digit year, a dash and a two-digit month, the form sent as the request date.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    @Inject
    FundActivityPresenter presenter;
    private ReqGuLiJinFindModel request;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView totalText;
    private int type;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().applicationComponent(this.applicationComponent).build().inject(this);
    }

    @Override
    public void initData() {
        this.type = getIntent().getIntExtra("data", -1);
        this.currentDate = this.monthFormat.format(Calendar.getInstance().getTime());
        ReqGuLiJinFindModel reqGuLiJinFindModel = new ReqGuLiJinFindModel();
        this.request = reqGuLiJinFindModel;
        // Page size 20; together with the server's total, this decides when renderPage turns
        // load-more off.
        reqGuLiJinFindModel.setSize(20);
        // The first load uses the current month before the user has touched the date picker.
        this.request.setDate(this.currentDate);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        this.dateText = (TextView) findViewById(R.id.tv_now_date);
        this.btnSearch = (TextView) findViewById(R.id.btn_search);
        this.totalText = (TextView) findViewById(R.id.tv_heji_xxx);
        this.activityText = (TextView) findViewById(R.id.tv_huodong);
        this.btnFilter = (TextView) findViewById(R.id.btn_shaixuan);
        this.emptyText = (TextView) findViewById(R.id.tv_no_data);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.dateText.setText(this.currentDate);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.emptyText = (TextView) findViewById(R.id.tv_no_data);
        this.dateText.setOnClickListener(this);
        this.btnSearch.setOnClickListener(this);
        this.btnFilter.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1; renderPage then sees a state other than Loading
                // and replaces the list instead of appending to it.
                GuLiJinFindActivity.this.currentPage = 1;
                GuLiJinFindActivity.this.request.setCurrent(GuLiJinFindActivity.this.currentPage);
                GuLiJinFindActivity.this.requestData();
            }
        });
        // load-more listener: next page
        this.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is bumped before the request. If the request fails, showError
                // rolls it back so the next load asks for the same page again.
                GuLiJinFindActivity.this.currentPage++;
                GuLiJinFindActivity.this.request.setCurrent(GuLiJinFindActivity.this.currentPage);
                GuLiJinFindActivity.this.requestData();
            }
        });
        // The initial load runs after the listeners are set, and its response is handled like a
        // refresh because the layout is not in the Loading state.
        requestData();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // The page is rolled back only when the failure came from a load-more (state Loading) and
        // the page had moved past 1; a failed refresh stays on page 1.
        if (this.refreshLayout.getState() == RefreshState.Loading && this.currentPage > 1) {
            this.currentPage--;
        }
        // Both spinners are stopped, since the error callback does not say which kind of request
        // failed.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
    }

    private void requestData() {
        int i = this.type;
        // Both modes send the same request object; only the presenter call differs.
        if (i == TYPE_NORMAL) {
            this.presenter.loadFundRecords(this.request);
        } else if (i == TYPE_SPECIAL) {
            this.presenter.loadFundFindPage(this.request);
        }
    }

    private void renderPage(CommonPage<RespGuLiJinFindModel> commonPage) {
        List<RespGuLiJinFindModel> rows = commonPage.getRows();
        // The Loading state means a load-more is in flight, so rows are appended; any other path
        // (refresh, initial load, search, activity pick) replaces the list.
        if (this.refreshLayout.getState() == RefreshState.Loading) {
            this.items.addAll(rows);
            this.refreshLayout.finishLoadMore();
        } else {
            this.items.clear();
            this.items.addAll(rows);
            this.refreshLayout.finishRefresh();
        }
        // An empty result hides the list, shows the empty text and writes a zero total instead of
        // the server's figure.
        if (this.items == null | (this.items.size() == 0)) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.totalText.setText("合计: 0个");
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
            this.totalText.setText("合计: " + commonPage.getTotal() + "个");
        }
        // The adapter is built once, on the first response, over items; later responses only
        // notify it.
        if (this.adapter == null) {
            this.adapter = new GuLiJinFindAdpater(this.context, this.items);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // Load-more stays on while the server total is larger than the rows held. Example: total
        // 45 with page size 20 gives 20 rows, then 40 (still on), then 45, and 45 <= 45 turns it
        // off.
        if (commonPage.getTotal().intValue() <= this.adapter.getItems().size()) {
            this.refreshLayout.setEnableLoadMore(false);
        } else {
            this.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showFundFindPage(CommonPage<RespGuLiJinFindModel> commonPage) {
        renderPage(commonPage);
    }

    @Override
    public void showFundRecordsPage(CommonPage<RespGuLiJinFindModel> commonPage) {
        renderPage(commonPage);
    }

    @Override
    public void showActivityTypes(List<RespHuoDongLeiXingModel> list) {
        showActivityPicker(list);
    }

    @Override
    public void showActivityTypesAlt(List<RespHuoDongLeiXingModel> list) {
        showActivityPicker(list);
    }

    private void showActivityPicker(List<RespHuoDongLeiXingModel> list) {
        // A null or empty list only shows a toast; activityTypes keeps its previous value and no
        // picker opens.
        if (list == null || list.size() <= 0) {
            showToast("暂无活动数据");
            return;
        }
        this.activityTypes = list;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getName());
        }
        SinglePicker picker = new SinglePicker<>(this, arrayList);
        picker.setCycleDisable(false);
        picker.setHeight(SizeUtils.dp2px(300.0f));
        picker.setTitleText("选择活动");
        picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                GuLiJinFindActivity.this.activityText.setText(item);
                // The index matches activityTypes because the name list was built in the same
                // order.
                GuLiJinFindActivity.this.request.setActivityId(GuLiJinFindActivity.this.activityTypes.get(index).getId());
                // Choosing an activity starts a first-page search at once, unlike the date picker,
                // which waits for the search button.
                GuLiJinFindActivity.this.currentPage = 1;
                GuLiJinFindActivity.this.request.setCurrent(GuLiJinFindActivity.this.currentPage);
                GuLiJinFindActivity.this.requestData();
            }
        });
        picker.show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == this.dateText) {
            showDatePicker();
        } else if (view == this.btnSearch) {
            this.currentPage = 1;
            this.request.setCurrent(this.currentPage);
            // The date is read from the label text, so a month that was picked but not yet
            // searched is applied here.
            this.request.setDate(this.dateText.getText().toString());
            requestData();
        } else if (view == this.btnFilter) {
            loadFilterData();
        }
    }

    private void showDatePicker() {
        // This picker is used with the year-month listener below; the empty labels leave no unit
        // text after the wheel values.
        DatePicker datePicker = new DatePicker(this, 1);
        datePicker.setLabel("", "", "");
        datePicker.setHeight(SizeUtils.dp2px(300.0f));
        datePicker.setTitleTextColor(getResources().getColor(R.color.black));
        datePicker.setCancelTextColor(getResources().getColor(R.color.gray));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setGravity(81);
        // The year wheel cannot go before the start bound or past the end bound set here.
        datePicker.setRangeStart(2022, 1, 1);
        datePicker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, so 1 is added to get the picker's 1-12 month.
        datePicker.setSelectedItem(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH) + 1);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Only the label changes; the request date is updated on the next search click.
                GuLiJinFindActivity.this.dateText.setText(year + "-" + month);
            }
        });
        datePicker.show();
    }

    private void loadFilterData() {
        ReqFormDataWithStatusModel reqFormDataWithStatusModel = new ReqFormDataWithStatusModel();
        // Activity types are requested with status "1"; the mode picks the presenter call and so
        // which callback fills the picker.
        reqFormDataWithStatusModel.setStatus("1");
        int i = this.type;
        if (i == TYPE_NORMAL) {
            this.presenter.loadActivityTypes(reqFormDataWithStatusModel);
        } else if (i == TYPE_SPECIAL) {
            this.presenter.loadActivityTypesAlt(reqFormDataWithStatusModel);
        }
    }

    @Override
    public void setTitle(TextView textView) {
        // The title follows the mode, so type must already have been read from the intent when
        // this runs.
        int i = this.type;
        if (i == TYPE_NORMAL) {
            textView.setText(R.string.gulijin_normal);
        } else if (i == TYPE_SPECIAL) {
            textView.setText(R.string.gulijin_special);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gulijin_find;
    }

    @Override
    public void releasePresenter() {
        this.presenter.detachView();
    }

    @Override
    public void attachPresenter() {
        this.presenter.attachView(this);
    }
}
