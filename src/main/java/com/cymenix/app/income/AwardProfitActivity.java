/*
 * Shows a paged list of reward income records that can be filtered by reward type and by month.
 * The screen first asks the presenter for the reward-type dictionary. Only when showDicts receives
 * it are the type arrays, the query and the refresh and load-more listeners set up, so both
 * pickers and paging depend on that reply. Refresh, the type picker and the month picker each
 * reset the shared page counter to 1 before calling loadTrades, while load-more advances it. Each
 * reply to showTrades either replaces or extends the single list the adapter displays, depending
 * on whether the refresh layout is in its load-more state.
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

import com.cymenix.app.component.DaggerAppComponent;

//奖励收益
public class AwardProfitActivity extends BaseActivity implements View.OnClickListener,TradeListView {
    /**
     * Dictionary request sent from initViews; its reply in showDicts starts everything else on
     * this screen.
     */
    private DictQueryData dictQuery = new DictQueryData("红包类型");

    /**
     * Stays null until showDicts builds it, which is why the month picker returns early without
     * it.
     */
    private TradeQueryData queryData;


    private ListFilterData filterData = new ListFilterData();
    /**
     * Page number sent with each trade query: refresh and both pickers set it to 1, load-more adds
     * 1, and a failed load-more takes the 1 back in showError.
     */
    private int page = 1;

    private TextView statusText,filterView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AwardRecordAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing or extending it here followed by
     * notifyDataSetChanged updates what is shown.
     */
    private List<TradeFlowData> flowList = new ArrayList<>();
    private MenuDialog menuDialog;
    /**
     * Parallel to typeKeys: index 0 is the all-types entry and index i+1 holds dictionary entry i,
     * so a picker index picks both its label and its key.
     */
    private String[] typeNames;
    private String[] typeKeys;
    @Inject
    TradePresenter presenter;

    /**
     * Captured once when the screen is created and used only to preselect the month picker.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Remembers the last type chosen so the picker reopens with it highlighted.
     */
    private int selectedIndex = 0;

    private List<DictModel> dictList;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void applyTitle(TextView tvTitle) {
        tvTitle.setText(getResString(R.string.award_profit));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_award_profit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        initTitleBar(this,true);

        statusText = (TextView) findViewById(R.id.tv_option_status_text);
        filterView = (TextView) findViewById(R.id.tv_option_filter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        // The reply arrives in showDicts, which builds the query and registers the paging
        // listeners.
        presenter.loadDicts(dictQuery);
        presenter.setLoadingEnabled(false);

        statusText.setOnClickListener(this);
        filterView.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if(v == statusText){
            showTypePicker();
        }else if(v == filterView){
            showDatePicker();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showDicts(List<DictModel> data) {
        // Without reward types there is nothing to filter or query, so the screen closes itself.
        if(data == null || data.isEmpty()){
            showToast("奖励金类型不存在");
            finish();
            return;
        }

        this.dictList = data;

        // One slot more than the dictionary for the leading all-types entry; for example three
        // dictionary entries give arrays of length 4.
        typeNames = new String[data.size()+1];
        typeKeys = new String[data.size()+1];

        typeNames[0]="全部";
        typeKeys[0]="全部";

        for(int i=0;i<data.size();i++){
            typeNames[i+1] = data.get(i).getDictValue();
            typeKeys[i+1] = data.get(i).getDictKey();
        }

        // The query starts with the whole typeKeys array; picking a type later narrows it through
        // setOperation.
        queryData = new TradeQueryData(filterData,typeKeys);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                page = 1;
                queryData.setCurrent(page);
                loadTrades();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page = page + 1;
                queryData.setCurrent(page);
                loadTrades();
            }
        });


    }

    @Override
    public void showTradePage(CommonPage<TradeModel> page) {

    }

    @Override
    public void showTrades(CommonPage<TradeModel> page) {
        // Each TradeModel is wrapped in a TradeFlowData, the form the adapter binds.
        List<TradeModel> list = page.getRows();
        List<TradeFlowData> tradeFlowDataList = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            tradeFlowDataList.add(new TradeFlowData(list.get(i)));
        }

        // The Loading state means a load-more is in progress, so the new page is appended; any
        // other reply, including one started by a picker, replaces the list.
        if(refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
            flowList.addAll(tradeFlowDataList);
            refreshLayout.finishLoadMore();
        }else{
            flowList.clear();
            flowList.addAll(tradeFlowDataList);
            refreshLayout.finishRefresh();
        }

        // The adapter is made once, with the dictionary captured at that point; later replies only
        // notify it.
        if(adapter == null){
            adapter = new AwardRecordAdapter(context,flowList, dictList);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

        // Registered again on every reply; each registration replaces the previous listener.
        adapter.setOnItemClickListener(new AwardRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TradeModel model) {
                Intent intent = new Intent(context,ProfitDetailActivity.class);
                intent.putExtra("data",model);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if(refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
            page = page - 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void loadTrades(){
        presenter.loadTrades(queryData);
    }

    private void showTypePicker(){
        if(menuDialog == null){
            menuDialog = new MenuDialog(context);
        }

        // Before the dictionary arrives there are no labels, so the picker is not shown.
        if(typeNames == null){
            return;
        }

        List<String> list = Arrays.asList(typeNames);
        menuDialog.setItems(list)
                .setSelectedIndex(selectedIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index, String name) {
                        page = 1;
                        queryData.setCurrent(page);
                        selectedIndex = index;

                        // Index 0 is the all-types entry, so the operation filter is cleared to
                        // null rather than set to its placeholder key.
                        if(index == 0){
                            queryData.setOperation(null);
                        }else{
                            queryData.setOperation(typeKeys[index]);
                        }

                        loadTrades();
                        // The status label shows the chosen type's name, taken from the same list
                        // the dialog displayed.
                        statusText.setText(list.get(index));
                    }
                }).show();
    }

    private void showDatePicker(){
        if(queryData == null){
            return;
        }

        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 1);

        picker.setLabel("","","");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(81);

        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2099, 12, 31);

        // Calendar months count from 0, so 1 is added to match the picker's 1-based months.
        picker.setSelectedItem(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1);

        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                StringBuilder dateBuffer = new StringBuilder();

                // The picked year and month are joined with a hyphen, and that text is used both
                // as the label and as the query's start date.
                String date = dateBuffer.append(year)
                        .append("-")
                        .append(month)
                        .toString();

                filterView.setText(date);

                queryData.setStartDate(date);

                page = 1;
                queryData.setCurrent(page);
                // This reload is not a load-more, so showTrades replaces the list with the
                // filtered first page.
                loadTrades();
            }
        });

        picker.show();
    }
}
