/*
 * Lets the user pick one or more SN entries of the hardware type named by the launching intent,
 * and returns them to the caller. A paged query goes out through FundWithSnPresenter, and answers
 * come back through showJiJuPage, which appends a load-more page or replaces the list after a
 * refresh or search. The adapter shares dataList, so row taps and select-all change the same
 * models that the confirm button later filters into the RESULT_OK intent.
 */
package com.cymenix.app.jiju_huabo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoXuanZeSNModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;
import com.cymenix.base_common.presenter5.FundWithSnPresenter;
import com.cymenix.base_common.presenter5.JiJuPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择SN码画拨界面
 */
public class JiJuHuaBoXuanZeSNActivity extends BaseActivity implements View.OnClickListener, JiJuPageView {

    @Inject
    FundWithSnPresenter presenter;
    /**
     * The query sent on every load. Its hardware type and machine status are set once in initData,
     * while the page number and SN filter change with refresh, load-more and search.
     */
    private ReqJiJuHuaBoXuanZeSNModel request;
    private RespJiJuHuaBoItemModel itemModel;


    private EditText searchEdit;
    private TextView searchButton;
    private TextView availableCountView;
    private TextView noDataView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private JiJuHuaBoXuanZeSNItemAdpater adapter;
    private TextView selectAllView;
    private TextView confirmButton;
    /**
     * The last page actually shown, starting at 1. Only showJiJuPage advances it; refresh and
     * search reset it.
     */
    private int currentPage = 1;
    /**
     * The same list object the adapter holds, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<RespJiJuWithSnModel> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo_xuanze_sn;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The caller must put a RespJiJuHuaBoItemModel under "data"; without it the
        // getHardwareType call below fails on a null model.
        itemModel = (RespJiJuHuaBoItemModel) getIntent().getSerializableExtra("data");
        request = new ReqJiJuHuaBoXuanZeSNModel();
        request.setMachineStatus("0");
        request.setHardwareType(itemModel.getHardwareType());

    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        searchEdit = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.btn_search);
        availableCountView = findViewById(R.id.tv_jijuhuabo_keyongshu);
        noDataView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                request.setCurrent(currentPage);
                requestData();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances only once the next page arrives, so a failed load-more
                // asks for the same page again.
                request.setCurrent(currentPage + 1);
                requestData();
            }
        });

        selectAllView = findViewById(R.id.cb_select_all);
        confirmButton = findViewById(R.id.btn_queding);

        confirmButton.setOnClickListener(this);
        selectAllView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    @Override
    public void showJiJuPage(CommonPage<RespJiJuWithSnModel> result) {
        List<RespJiJuWithSnModel> dataModels = result.getRows();
        // The layout's state tells which request this answer belongs to. Loading means load-more,
        // so the page counter moves on and rows are appended; any other state (refresh or search)
        // replaces the rows.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            currentPage++;
            dataList.addAll(dataModels);
            refreshLayout.finishLoadMore();
        } else {
            dataList.clear();
            dataList.addAll(dataModels);
            refreshLayout.finishRefresh();
        }
        // An empty result hides the list and shows the no-data view with a zero count. Otherwise
        // the count shows the server total, not the number of rows loaded.
        if (dataList == null | dataList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            availableCountView.setText("可划拨：0 台");


        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            availableCountView.setText("可划拨：" + result.getTotal() + " 台");
        }

        // The adapter is built once, on the first answer. Later answers only notify it, since it
        // already shares dataList.
        if (adapter == null) {
            adapter = new JiJuHuaBoXuanZeSNItemAdpater(context, dataList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on while rows are still missing: with a total of 25 and 20 rows loaded
        // it is enabled, and once 25 or more are held it turns off.
        if (result.getTotal() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            if (adapter != null) {
                // Only rows whose selected flag was set by a row tap or by select-all go back to
                // the caller, as an ArrayList under "from". If none are selected, the screen stays
                // open with a prompt.
                List<RespJiJuWithSnModel> dataList = adapter.getItems();
                ArrayList<RespJiJuWithSnModel> selectList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectList.add(dataList.get(i));
                    }
                }

                if (selectList.size() > 0) {
                    Intent result = new Intent();
                    result.putExtra("from", selectList);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                } else {
                    showToast("请选择机具");
                }
            } else {
                showToast("暂无数据");
            }

        } else if (v == selectAllView) {
            toggleSelectAll();
        } else if (v == searchButton) {
            // Search uses the typed text as the SN filter and restarts at page 1. The filter then
            // stays on the request for later refresh and load-more calls.
            request.setSn(getInputText(searchEdit));
            currentPage = 1;
            request.setCurrent(currentPage);
            requestData();
        }
    }


    /**
     * Flips the select-all view's own selected state and copies it to every loaded row, so a
     * second tap clears them all. Rows loaded afterwards keep their own flag.
     */
    private void toggleSelectAll() {
        if (adapter != null) {
            selectAllView.setSelected(!selectAllView.isSelected());
            List<RespJiJuWithSnModel> dataList = adapter.getItems();
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(selectAllView.isSelected());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectHint(TextView textView) {
        textView.setText("选择SN号");
    }


    @Override
    public void loadInitialData() {
        presenter.detachView();
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }


    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        // Both finish calls run because the error may belong to either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void requestData() {
        presenter.loadFundWithSn(request);
    }
}
