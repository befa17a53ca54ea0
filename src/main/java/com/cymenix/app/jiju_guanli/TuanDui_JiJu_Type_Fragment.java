/*
 * Shows a paged list of team machine entries for one machine status, with pull-to-refresh,
 * load-more, a filter screen and per-row expansion into member machines. The status comes in
 * through the fragment arguments and is copied into filterModel. Every list request goes through
 * requestData, which sends that same filterModel for both the page and the total. The presenter
 * answers through the TeamView callbacks: showTeamPage merges rows into dataList, showTeamMessage
 * sets the total and showTeamMembers hands member machines to the adapter row at selectedPosition.
 * The filter button fetches filter options, showTeamFilters opens the filter activity, and
 * onActivityResult copies the chosen criteria back and reloads from page 1.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.ReqTuanDuiJiJuFilterModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuItemModel;
import com.cymenix.base_common.presenter5.TeamPresenter;
import com.cymenix.base_common.presenter5.TeamView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TuanDui_JiJu_Type_Fragment extends BaseFragment implements TeamView, View.OnClickListener {
    /**
     * Argument key under which newInstance stores the machine status; the stored value may be
     * null.
     */
    private static final String ARG_WHICH_TYPE = "whichType";
    private static final int REQUEST_FILTER = 2449;
    /**
     * onActivityResult applies filter output only when the result code equals this value, not the
     * platform's RESULT_OK.
     */
    public static final int RESULT_FILTER_OK = 2450;

    private TextView filterButton;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView totalText;
    private TextView emptyText;

    /**
     * Status sent with every list request and every member lookup made from a toggled row.
     */
    private String machineStatus;
    /**
     * A single request object reused across refresh, load-more and filter changes; its
     * current-page field decides which page the presenter returns.
     */
    private ReqTuanDuiJiJuFilterModel filterModel;
    private TuanDuiJiJuTypeItemAdpater adapter;

    /**
     * Pages are numbered from 1; refresh and a filter change reset to 1, and load-more adds one
     * once the next page has arrived.
     */
    private int currentPage = 1;
    /**
     * The adapter is built around this same list, so it is only changed in place and then
     * notified, never reassigned.
     */
    private List<RespTuanDuiJiJuItemModel> dataList = new ArrayList<>();

    /**
     * Row of the most recent toggle; showTeamMembers delivers its result to this row, so an
     * earlier toggle answered late lands on the later row.
     */
    private int selectedPosition = 0;

    @Inject
    TeamPresenter presenter;

    public static TuanDui_JiJu_Type_Fragment newInstance(@Nullable String whichType) {
        TuanDui_JiJu_Type_Fragment fragment = new TuanDui_JiJu_Type_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_WHICH_TYPE, whichType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment is built through newInstance, so that
        // is the required way to create it.
        machineStatus = getArguments().getString(ARG_WHICH_TYPE);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wode_jiju_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initData() {
        filterModel = new ReqTuanDuiJiJuFilterModel();
        filterModel.setMachineStatus(machineStatus);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void initViews(View rootView) {
        filterButton = rootView.findViewById(R.id.btn_shaixuan);
        totalText = rootView.findViewById(R.id.tv_total);
        emptyText = rootView.findViewById(R.id.tv_no_data);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        filterButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and written into filterModel because the model may still carry
                // a higher page from an earlier load-more.
                currentPage = 1;
                filterModel.setCurrent(currentPage);
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and currentPage is raised only when its rows arrive,
                // so a failed load-more asks for the same page again.
                filterModel.setCurrent(currentPage + 1);
                requestData();
            }
        });
    }

    private void requestData() {
        // The blocking loading indicator shows only until the first page arrives (isLoaded is set
        // in showTeamPage); later loads rely on the refresh header and footer.
        presenter.setLoadingEnabled(!isLoaded);
        presenter.loadTeamJiJu(filterModel);
        // The total is fetched with the same filter, so it matches the list; it comes back through
        // showTeamMessage.
        presenter.loadTeamNotice(filterModel);
    }

    @Override
    public void showTeamMessage(String value) {
        totalText.setText("总计:" + value + "台");
    }

    @Override
    public void showTeamPage(CommonPage<RespTuanDuiJiJuItemModel> page) {
        isLoaded = true;
        List<RespTuanDuiJiJuItemModel> rows = page.getRows();
        // Refresh and load-more are told apart by the layout state when the response arrives.
        // Example: 10 rows shown, load-more brings 10 more, so the list grows to 20 and
        // currentPage goes from 1 to 2. Any response outside the Loading state replaces the list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            currentPage += 1;
            dataList.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            dataList.clear();
            dataList.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // dataList is never null here; this check chooses between the list and the empty-state
        // text.
        if (dataList == null | dataList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // The first response creates the adapter over dataList itself; later responses only need a
        // notify because the list was changed in place.
        if (adapter == null) {
            adapter = new TuanDuiJiJuTypeItemAdpater(context, dataList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A new listener is set on every page response and replaces the previous one.
        adapter.setOnItemToggleListener(new TuanDuiJiJuTypeItemAdpater.OnItemToggleListener() {
            @Override
            public void onItemToggle(RespTuanDuiJiJuItemModel item, int position) {
                // A fresh filter per toggle carries the row's agent id as user id, the status and
                // the current hardware type, but not the keyword, scope or order.
                ReqTuanDuiJiJuFilterModel filter = new ReqTuanDuiJiJuFilterModel();
                filter.setUserId(item.getAgentId());
                filter.setMachineStatus(machineStatus);
                filter.setHardwareType(filterModel.getHardwareType());
                presenter.setLoadingEnabled(false);
                presenter.loadMembers(filter);
                selectedPosition = position;
            }
        });

        // Example: total 25 with 20 rows loaded keeps load-more on; once 25 rows are loaded it is
        // switched off.
        if (page.getTotal() <= adapter.getItems().size()) { //已经加载完了
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showTeamMembers(List<RespTeamMemberMachineModel> members) {
        // The adapter puts the members under the row recorded by the last toggle.
        adapter.setExpandedMachines(members, selectedPosition);
    }

    @Override
    public void showTeamFilters(List<RespCommonFilterModel> model) {
        // A selected "all" entry always comes first. Each server filter is then copied unselected,
        // keeping only its short name and hardware type name; a null or empty list leaves just the
        // "all" entry.
        ArrayList<RespCommonFilterModel> fromList = new ArrayList<>();
        RespCommonFilterModel firstFilter = new RespCommonFilterModel();
        firstFilter.setSelected(true);
        firstFilter.setShortName("全部");
        fromList.add(firstFilter);

        if (model != null && model.size() > 0) {
            for (int i = 0; i < model.size(); i++) {
                RespCommonFilterModel mFilter = model.get(i);
                RespCommonFilterModel filterModel = new RespCommonFilterModel();
                filterModel.setShortName(mFilter.getShortName());
                filterModel.setSelected(false);
                filterModel.setHardwareTypeName(mFilter.getHardwareTypeName());
                fromList.add(filterModel);
            }
        }

        Intent intent = new Intent(context, ShaiXuan_TuanDuiJiJuActivity.class);
        intent.putExtra("data", fromList);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    private void openFilter() {
        // An empty form is sent; the filter screen opens only once showTeamFilters receives the
        // options.
        presenter.loadFilters(new FormData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_FILTER_OK) {
            // A missing "from" extra leaves the filter unchanged. Otherwise keyword, hardware
            // type, scope and order are replaced, the machine status is kept, and the page returns
            // to 1, so the response replaces the list.
            ReqTuanDuiJiJuFilterModel from = (ReqTuanDuiJiJuFilterModel) data.getSerializableExtra("from");

            if (from != null) {
                currentPage = 1;
                filterModel.setKeyword(from.getKeyword());
                filterModel.setCurrent(currentPage);
                filterModel.setHardwareType(from.getHardwareType());
                filterModel.setScope(from.getScope());
                filterModel.setOrder(from.getOrder());
                requestData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == filterButton) {
            openFilter();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Both are finished so that whichever of the header or footer is spinning stops;
        // currentPage is unchanged, so a retry asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
