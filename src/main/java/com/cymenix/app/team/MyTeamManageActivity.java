/*
 * Team management list screen: it builds one filter model with a sort order and a page size, sends
 * it through the injected presenter, and shows the returned page of members in a pull-to-refresh
 * RecyclerView. A refresh, a filter result or a sort pick resets the page to 1 and replaces the
 * list. A load-more raises the page and appends to the list. The SmartRefreshLayout state at the
 * moment a page arrives decides which of the two happens. The items list is shared with
 * MyTeamManageAdpater, so changes made here show after notifyDataSetChanged.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;
import com.cymenix.base_common.model.team.TeamFilterResutModel;
import com.cymenix.base_common.team.presenter.MyTeamManagePresenter;
import com.cymenix.base_common.team.presenter.MyTeamManageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MyTeamManageActivity extends BaseActivity implements MyTeamManageView, View.OnClickListener {
    /**
     * Passed to startActivityForResult in openFilter and checked again in onActivityResult to
     * recognise the reply from the filter screen.
     */
    private static final int REQUEST_CODE_FILTER = 0x1223;

    @Inject
    MyTeamManagePresenter presenter;

    private TextView totalNumberText;

    private TextView noDataText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout topFilterLayout;
    private TextView filterButton;
    private TextView dropSelectView;

    private MyTeamManageAdpater adapter;
    /**
     * Page number sent as current on each request. It is 1 after a refresh, filter or sort, goes
     * up by one per load-more, and showError lowers it again if that load fails.
     */
    private int currentPage = 1;
    /**
     * Created in the constructor and handed as-is to the adapter, which keeps the same reference.
     * It is cleared and refilled, never replaced.
     */
    private List<RespMyTeamManageItemModel> items;
    /**
     * One request model reused for every call. readIntent sets order type and size, the filter
     * result and the sort popup change its fields, and each request sets current first.
     */
    private TeamFilterResutModel filterModel;


    public MyTeamManageActivity() {
        items = new ArrayList<>();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMyTeamManage(CommonPage<RespMyTeamManageItemModel> data) {
        // The header shows the server's total, not the number of rows loaded so far.
        totalNumberText.setText("合计：" + data.getTotal() + "人");

        List<RespMyTeamManageItemModel> rows = data.getRows();

        // Loading is the load-more state, so a page that arrives then is appended. Any other
        // state, such as a refresh or a restart from the filter or sort popup, replaces the list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // The list view and the no-data text swap visibility, so exactly one of them shows.
        if (items == null | items.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }


        // The adapter is made on the first page and keeps the items list, so later pages only need
        // a notify.
        if (adapter == null) {
            adapter = new MyTeamManageAdpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // all rows loaded: no further paging
        if (data.getTotal() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void readIntent() {
        // The defaults are sort code 1, which the sort popup also maps to its first option, and 10
        // rows per page.
        filterModel = new TeamFilterResutModel();
        filterModel.setOrderType("1");
        filterModel.setSize(10);
    }

    @Override
    public void initView() {
        setStatusBarLightMode(this, true);
        totalNumberText = (TextView) findViewById(R.id.tv_total_number);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        topFilterLayout = (RelativeLayout) findViewById(R.id.rl_top_filter);
        dropSelectView = (TextView) findViewById(R.id.tv_drop_select);
        filterButton = (TextView) findViewById(R.id.btn_shaixuan_tuandui);
        filterButton.setOnClickListener(this);
        dropSelectView.setOnClickListener(this);

        RecyclerView.LayoutManager manager =
                new LinearLayoutManager(context);

        recyclerView.setLayoutManager(manager);


        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh restarts at page 1. The page that comes back is not in the
                // Loading state, so it replaces the list.
                currentPage = 1;
                filterModel.setCurrent(currentPage);
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If this request fails, showError lowers
                // it again, so the next load-more retries it.
                currentPage++;
                filterModel.setCurrent(currentPage);
                requestData();
            }
        });

    }

    /**
     * Sends the shared filter model as it stands, so callers set current before calling.
     */
    private void requestData() {

        presenter.loadMyTeamManage(filterModel);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter request code with result code 100 and non-null data is handled. Any
        // other result leaves the list unchanged.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == 100 && data != null) {
            TeamFilterResutModel resutModel = (TeamFilterResutModel) data.getSerializableExtra("from");

            // Six filter fields are copied onto the existing model, so the sort order and page
            // size chosen here survive a new filter.
            filterModel.setAuth(resutModel.getAuth());
            filterModel.setMemId(resutModel.getMemId());
            filterModel.setIsDirect(resutModel.getIsDirect());
            filterModel.setLevelId(resutModel.getLevelId());
            filterModel.setStartDate(resutModel.getStartDate());
            filterModel.setEndDate(resutModel.getEndDate());

            // A new filter restarts at page 1 and, since the layout is not in the Loading state,
            // replaces the list.
            currentPage = 1;
            filterModel.setCurrent(currentPage);
            requestData();

        }
    }

    @Override
    public void onClick(View v) {
        if (v == filterButton) {
            openFilter();
        } else if (v == dropSelectView) {
            showOrderPopup();
        }
    }

    private void openFilter() {
        // Opened for a result, so the chosen filter comes back through onActivityResult.
        Intent intent = new Intent(context, MemLevelFilterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FILTER);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("团队管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team_manage_new;
    }


    private void showOrderPopup() {
        // The order of these labels matters: the selected position 0 to 3 becomes sort code 1 to 4
        // in the listener below.
        String[] strings = {"注册时间降序", "注册时间升序", "交易量降序", "交易量升序"};


        final Window window = getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The window is dimmed to alpha 0.8 while the popup is open, and onDismiss sets it back to
        // 1.
        lp.alpha = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);

        List<String> titles = Arrays.asList(strings);


        View containerView =
                LayoutInflater.from(this).inflate(R.layout.layout_pop_filter, null);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, and the last argument makes the
        // popup focusable.
        final PopupWindow popupWindow = new PopupWindow(containerView,
                -1, -2, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);


        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown below the top filter bar, so the option list drops down from it.
        popupWindow.showAsDropDown(topFilterLayout);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, including after a pick.
                lp.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);
            }
        });

        RecyclerView rv_home = (RecyclerView) containerView.findViewById(R.id.rv_pop_filter);
        rv_home.setLayoutManager(new LinearLayoutManager(context));
        PopFilterAdpater filterAdpater = new PopFilterAdpater(context, titles);
        rv_home.setAdapter(filterAdpater);

        filterAdpater.setListener(new PopFilterAdpater.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(String filerName, int pos) {
                // A position outside 0 to 3 matches no case and keeps the previous sort code.
                switch (pos) {

                    case 0:
                        filterModel.setOrderType("1");
                        break;
                    case 1:
                        filterModel.setOrderType("2");
                        break;
                    case 2:
                        filterModel.setOrderType("3");
                        break;
                    case 3:
                        filterModel.setOrderType("4");
                        break;
                }

                // The picked label replaces the drop-down text, so the bar shows the current
                // order.
                dropSelectView.setText(filerName);
                popupWindow.dismiss();
                // A new sort order starts again from page 1.
                currentPage = 1;
                filterModel.setCurrent(currentPage);
                requestData();
            }
        });
    }
}
