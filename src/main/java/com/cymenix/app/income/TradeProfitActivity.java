/*
 * Shows the profit trade records as a paged list, filtered by payment type and by month. initViews
 * requests the payment-type dictionary. showDicts turns it into parallel label and key arrays,
 * creates the query, attaches the filter click listeners and starts a refresh, so no filter or
 * page request can happen before the dictionary has arrived. Refresh, load-more and both pickers
 * all set the page in queryData and call loadPageData. showTradePage uses the refresh layout's
 * state to append a page or replace the list shared with the adapter.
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
import com.cymenix.base_common.presenter4.DictTradePresenter;
import com.cymenix.base_common.presenter4.DictTradeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TradeProfitActivity extends BaseActivity implements View.OnClickListener, DictTradeView {


    @Inject
    DictTradePresenter presenter;

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    private RecyclerView recyclerView;
    /**
     * Null until showDicts runs with a non-empty dictionary; the filter listeners are attached
     * there too, so the pickers never see it null.
     */
    private TradeQueryData queryData;
    private SmartRefreshLayout refreshLayout;//上拉下拉刷新的框架
    private ListFilterData listFilter = new ListFilterData();
    /**
     * 1-based page last requested: set to 1 by refresh and filter changes, raised by load-more,
     * and lowered again by showError when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * The adapter reads this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<TradeFlowData> rows = new ArrayList<>();
    private TradeRecordAdapter adapter;//适配器
    private MenuDialog picker;//显示下拉框
    private TextView statusView;
    private TextView dateView;
    private List<DictModel> dictList;
    /**
     * One longer than the dictionary: index 0 holds the '全部' entry and index i+1 holds dictionary
     * entry i's label, with typeKeys aligned the same way.
     */
    private String[] typeValues;
    private String[] typeKeys;
    private Calendar calendar = Calendar.getInstance();
    private int selectedIndex = 0;

    @Override
    public void setTitle(TextView view) {
        view.setText(getResString(R.string.trade_profit));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_profit;
    }
//初始化，将控件id与布局对应起来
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
        // Only the dictionary is requested here; trade pages wait until showDicts has built the
        // query.
        presenter.loadDicts(new DictQueryData("支付类型"));//获取支付类型字典

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {//判断点击的是状态还是时间
        if (v == statusView) {
            showStatusPicker();//点击的是状态则展示下拉框
        } else if (v == dateView) {
            showDatePicker();//点击的是时间则展示时间选择框
        }
    }

    /**
     * 展示数据类型的下拉菜单
     */
    private void showStatusPicker() {
        // The dialog is built on first use and reused; its items and selected index are set afresh
        // each time it opens.
        if (picker == null) {
            picker = new MenuDialog(context);
        }
        if (typeValues == null) {//保护机制
            showToast("类型加载错误");
            return;
        }
        final List<String> labels = Arrays.asList(typeValues);
        picker
                .setItems(labels)
                .setSelectedIndex(selectedIndex)//设置选中项
                .setItemClickListener(new MenuDialog.OnItemClickListener() {//选择框的点击函数，此处需要通过接口实现（接口MenuDialog下面）
                    @Override
                    public void onItemClick(int position, String value) {//选择框的点击函数
                        // A new filter asks for page 1; since no load-more is running,
                        // showTradePage replaces the rows with the result.
                        pageNo = 1;
                        queryData.setCurrent(pageNo);//设置当前页码
                        selectedIndex = position;
                        if (position == 0) {
                            queryData.setOperation(null);//所有类型显示
                        } else {
                            // Labels and keys share indices, e.g. with entries A and B, position 2
                            // shows B's label and sends B's key.
                            queryData.setOperation(typeKeys[position]);//显示某一类型
                        }
                        loadPageData();//加载数据
                        statusView.setText(labels.get(position));//选择框显示
                    }
                }).show();
    }

    /**
     * 展示时间选择框
     */
    private void showDatePicker() {
        // A new picker is built on every tap, preselected on the current year and month.
        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(81);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar months count from 0, hence the +1 for the picker's 1-to-12 range.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {//选择日期函数
                // The picked year and month are joined with a hyphen for both the button text and
                // the start date.
                String date = year + "-" + month;
                dateView.setText(date);//更改查看日期
                queryData.setStartDate(date);//设置查询起始日期
                pageNo = 1;
                queryData.setCurrent(pageNo);
                loadPageData();
            }
        });
        picker.show();
    }

    /**
     * 加载数据
     */
    private void loadPageData() {
        presenter.loadTrades(queryData);
    }

    @Override
    public void showTradePage(CommonPage<TradeModel> page) {
        List<TradeModel> dataList = page.getRows();
        List<TradeFlowData> next = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            next.add(new TradeFlowData(dataList.get(i)));
        }
        // The load-more state means the page follows what is shown and is appended; any other
        // state, such as a refresh or a filter change, replaces the list. Each branch ends its own
        // animation.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            rows.addAll(next);
            refreshLayout.finishLoadMore();
        } else {
            rows.clear();
            rows.addAll(next);
            refreshLayout.finishRefresh();
        }
        // Created on the first page with the dictionary from showDicts, so rows can show
        // payment-type labels; later pages only notify it.
        if (adapter == null) {
            adapter = new TradeRecordAdapter(context, rows, dictList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Tapping a row opens ProfitDetailActivity with that row's TradeModel under the 'data'
        // extra.
        adapter.setOnItemClickListener(new TradeRecordAdapter.TradeClickListener() {
            @Override
            public void onItemClick(TradeModel data) {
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
    public void showError(String tip) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            // E.g. with two pages shown, load-more raises pageNo to 3; if that fails it drops back
            // to 2, so the next load-more retries page 3.
            pageNo = pageNo - 1;
        }
        super.showError(tip);
        // Both animations end because the failure may belong to either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDicts(List<DictModel> list) {
        // Without dictionary entries the screen shows a toast and closes, leaving queryData null
        // and the filters without listeners.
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
        queryData = new TradeQueryData(listFilter, typeKeys);
        // Listeners are attached only now, once the query and both arrays exist.
        statusView.setOnClickListener(this);
        dateView.setOnClickListener(this);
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
                pageNo = pageNo + 1;//加载更多将页数加1
                queryData.setCurrent(pageNo);
                loadPageData();//开始加载
            }
        });
    }
}
