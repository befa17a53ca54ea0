/*
 * Shows one hardware type's fee-rate change records page by page. Pull-to-refresh and load-more
 * both call loadRecords with pageData, which picks one of two presenter requests by whether the
 * type is SP620. Both result callbacks go to showPage, which appends when the refresh layout is in
 * the Loading state and replaces otherwise, then toggles the empty view and load-more from the
 * page total. showError moves the page back after a failed load-more.
 */
package com.cymenix.app.jiju_guanli;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.RespFeiLvXiuGaiJiLuModel;
import com.cymenix.base_common.presenter5.FeeRateModifyPresenter;
import com.cymenix.base_common.presenter5.FeeRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZiDingYi_FeiLv_JiLu_Activity extends BaseActivity implements FeeRecordView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Paging request object; only its current page is set here, always from pageNo.
     */
    private PageData pageData;
    @Inject
    FeeRateModifyPresenter presenter;
    private TextView noDataView;
    private int pageNo = 1;
    private DictModel dictModel;
    /**
     * True only for the "SP620" key; picks the log request and is handed to the adapter.
     */
    private boolean isSp620;
    private String title;
    private ZiDingYi_FeiLv_JiLu_Adpater adapter;
    /**
     * The same list object the adapter is built over; showPage mutates it and then notifies.
     */
    private List<RespFeiLvXiuGaiJiLuModel> items = new ArrayList<>();

    private void showPage(CommonPage<RespFeiLvXiuGaiJiLuModel> page) {
        List<RespFeiLvXiuGaiJiLuModel> rowData = page.getRows();
        // Loading is the load-more state, so a load-more page is appended; a refresh replaces the
        // list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rowData);
            //结束加载更多
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rowData);
            //结束刷新
            refreshLayout.finishRefresh();

        }
        List<RespFeiLvXiuGaiJiLuModel> recodes = items;
        //条件1
        boolean con1 = recodes == null;
        //条件2
        boolean con2 = recodes.size() == 0;
        //满足任一条件，显示“暂无数据”，否则显示列表
        if (con1 | con2) {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // Created on the first page; later pages only notify, since the adapter already holds this
        // list.
        if (adapter == null) {
            adapter = new ZiDingYi_FeiLv_JiLu_Adpater(context, items, isSp620);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        //当总条数不大于则不允许加载更多
        if (page.getTotal().intValue() <= adapter.getRecords().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        pageData = new PageData();
        dictModel = (DictModel) getIntent().getSerializableExtra("data");
        if (dictModel != null) {
            if (StringUtils.equals("SP620", dictModel.getDictKey())) {
                isSp620 = true;
            }
        }
        // Title text handed out by setTitle, built from the dictionary value.
        title = dictModel.getDictValue() + " - 自定义费率记录";
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts a refresh at once so page 1 loads without a pull.
        refreshLayout.autoRefresh();
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so showPage replaces the list rather than appending.
                pageNo = 1;
                pageData.setCurrent(pageNo);
                loadRecords();
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; showError moves it back if this load
                // fails.
                pageNo++;
                pageData.setCurrent(pageNo);
                loadRecords();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zidingyi_feilv_jilu;
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView nameTv) {
        nameTv.setText(title);
    }

    private void loadRecords() {
        // SP620 records come from loadFeeRateChangeLogs, every other type from
        // loadFeeRateChangeDetails.
        if (isSp620) {
            presenter.loadFeeRateChangeLogs(pageData);
        } else {
            presenter.loadFeeRateChangeDetails(pageData);
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNo--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEditRecords(CommonPage<RespFeiLvXiuGaiJiLuModel> commonPage) {
        showPage(commonPage);
    }

    @Override
    public void showEditRecordsMore(CommonPage<RespFeiLvXiuGaiJiLuModel> commonPage) {
        showPage(commonPage);
    }

}
