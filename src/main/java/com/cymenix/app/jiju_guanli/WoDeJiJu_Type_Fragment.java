/*
 * Shows one paged list of machines for a single status, fetched through FundListPresenter with one
 * shared ReqWoDeJiJuFilterModel whose page number lives in current. Pull-to-refresh resets current
 * to 1 and load-more adds one. showTeamJiJuPage tells the two apart by the refresh layout's state:
 * in Loading it appends rows, and in any other state it replaces them. The filter button first
 * fetches filter options, showListFilters opens the filter screen for a result, and
 * onActivityResult copies the chosen fields into the shared filter before reloading from page 1.
 * Tapping a row copies its SN through the hosting WoDeJiJuActivity.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.ReqWoDeJiJuFilterModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;
import com.cymenix.base_common.presenter5.FundListPresenter;
import com.cymenix.base_common.presenter5.TeamListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoDeJiJu_Type_Fragment extends BaseFragment
        implements TeamListView, View.OnClickListener {

    /**
     * Bundle key that newInstance writes and onCreate reads back, so the fragment has to be built
     * through newInstance to get its status.
     */
    private static final String WHICH_TYPE_KEY = "whichType";

    private TextView btnFilter;
    private TextView totalView;
    private TextView tvNoData;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private String resourceType;
    private ReqWoDeJiJuFilterModel filterModel;
    private WoDeJiJuActivity parentActivity;

    /**
     * Page number sent with each request; it starts at 1 and is reset to 1 by refresh and by a new
     * filter. Load-more raises it, and showError lowers it again when a load-more fails.
     */
    private int current = 1;
    private WoDeJiJuTypeItemAdpater adapter;
    /**
     * Backing list handed to the adapter when it is first built; showTeamJiJuPage changes it in
     * place and then notifies the adapter.
     */
    private List<RespJiJuWithSnModel> items = new ArrayList<>();

    @Inject
    FundListPresenter presenter;

    /**
     * onActivityResult acts only when the request code is this one and the result code is
     * RESULT_CODE_FILTER.
     */
    private static final int REQUEST_CODE_FILTER = 2449;
    public static final int RESULT_CODE_FILTER = 2450;

    /**
     * resourceType becomes the filter's machineStatus, so each instance lists one status.
     */
    public static WoDeJiJu_Type_Fragment newInstance(String resourceType) {
        WoDeJiJu_Type_Fragment fragment = new WoDeJiJu_Type_Fragment();
        Bundle args = new Bundle();
        args.putString(WHICH_TYPE_KEY, resourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerFragmentComponent.builder().baseComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initData() {
        // The cast needs the host to be a WoDeJiJuActivity; row clicks later call its copyText.
        parentActivity = (WoDeJiJuActivity) getActivity();
        filterModel = new ReqWoDeJiJuFilterModel();
        // machineStatus takes resourceType, which onCreate reads from the arguments; filter
        // results never overwrite it.
        filterModel.setMachineStatus(resourceType);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_CODE_FILTER) {
            // 接收筛选数据
            ReqWoDeJiJuFilterModel filter = (ReqWoDeJiJuFilterModel) data.getSerializableExtra("from");
            if (filter != null) {
                // A new filter starts again from page 1, and showTeamJiJuPage then replaces the
                // list because the layout is not in its load-more state.
                current = 1;
                filterModel.setSn(filter.getSn());
                filterModel.setActiveTimeStart(filter.getActiveTimeStart());
                filterModel.setActiveTimeEnd(filter.getActiveTimeEnd());
                filterModel.setCurrent(current);
                // Only sn, the activation time range and the hardware type come from the filter
                // screen; the other request fields keep their values.
                filterModel.setHardwareType(filter.getHardwareType());
                loadFilteredList();
            }
        }
    }

    private void loadFilteredList() {
        // dataLoaded turns true once a page is shown, so only loads before the first page ask the
        // presenter for its loading indicator.
        presenter.setLoadingEnabled(!dataLoaded);
        presenter.loadFunds(filterModel);
    }

    @Override
    public void onClick(View view) {
        if (view == btnFilter) {
            requestFilterOptions();
        }
    }

    private void requestFilterOptions() {
        // Options are fetched first; showListFilters takes the returned list and opens the filter
        // screen.
        presenter.loadFilters(new FormData());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resourceType = getArguments().getString(WHICH_TYPE_KEY);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadData();
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view) {
        btnFilter = (TextView) view.findViewById(R.id.btn_shaixuan);
        totalView = (TextView) view.findViewById(R.id.tv_total);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        btnFilter.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                current = 1;
                filterModel.setCurrent(current);
                loadFilteredList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                current++;
                // With pages 1 and 2 shown, current becomes 3 and the request asks for page 3; if
                // it fails, showError brings current back to 2.
                filterModel.setCurrent(current);
                loadFilteredList();
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wode_jiju_type, container, false);
    }

    @Override
    public void showTeamJiJuPage(CommonPage<RespJiJuWithSnModel> page) {
        dataLoaded = true;
        // page.getTotal() counts every matching row, not just the rows loaded so far.
        totalView.setText("总计:" + page.getTotal() + "台");

        List<RespJiJuWithSnModel> rows = page.getRows();
        // Loading is the layout's load-more state, and rows are appended only then; a refresh, a
        // filter reload or any other reply replaces the list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // An empty list swaps the RecyclerView for the no-data text.
        if ((items == null) | (items.size() == 0)) {
            recyclerView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }

        // The adapter is built once on the first page over items; later pages only notify it that
        // the list changed.
        if (adapter == null) {
            adapter = new WoDeJiJuTypeItemAdpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The click listener is registered again with each page; a row tap copies that row's SN.
        adapter.setOnItemClickListener(new WoDeJiJuTypeItemAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(RespJiJuWithSnModel item) {
                // 复制SN号
                parentActivity.copyText(item.getSn(), "SN号已复制");
            }
        });

        // Load-more stays on until the loaded count reaches the total: with a total of 25, 20
        // loaded rows keep it enabled and 25 switch it off.
        if (page.getTotal().intValue() <= adapter.getItems().size()) {
            // 已经加载全了
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            current--;
        }
        // Both finish calls run, so whichever animation is in progress stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showListFilters(List<RespCommonFilterModel> filters) {
        // 添加一个 "全部"
        ArrayList<RespCommonFilterModel> models = new ArrayList<>();
        // A preselected "全部" entry always comes first, so two filters from the presenter give
        // three entries.
        RespCommonFilterModel m = new RespCommonFilterModel();
        m.setSelected(true);
        m.setShortName("全部");
        models.add(m);
        if (filters != null && filters.size() > 0) {
            for (int i = 0; i < filters.size(); i++) {
                RespCommonFilterModel model = filters.get(i);
                // Each copy keeps only shortName and hardwareTypeName and starts unselected.
                RespCommonFilterModel newModel = new RespCommonFilterModel();
                newModel.setShortName(model.getShortName());
                newModel.setSelected(false);
                newModel.setHardwareTypeName(model.getHardwareTypeName());
                models.add(newModel);
            }
        }

        Intent intent = new Intent(context, ShaiXuan_WodeJiJuActivity.class);
        // The list travels as the "data" extra; the chosen filter comes back in onActivityResult
        // under "from".
        intent.putExtra("data", models);
        startActivityForResult(intent, REQUEST_CODE_FILTER);
    }
}
