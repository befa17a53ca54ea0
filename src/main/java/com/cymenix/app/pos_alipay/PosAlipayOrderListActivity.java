/*
 * Shows the Alipay order history as a paged list with pull-to-refresh and load-more. Both gestures
 * set pageData's current page and call loadOrders, and the presenter answers through
 * showOrderItems or showError. Those two branch on whether the refresh layout is in its Loading
 * state: load-more appends a page, and refresh replaces the list. orderList is shared with the
 * adapter, which reads it on each notifyDataSetChanged.
 */
package com.cymenix.app.pos_alipay;

import android.view.View;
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
import com.cymenix.base_common.alipay.presenter.AlipayOrderPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayOrderView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosAlipayOrderListActivity extends BaseActivity implements AlipayOrderView {
    /**
     * 1-based page number, kept in step with pageData, which is the request sent to the presenter.
     */
    private int pageNo = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private PageData pageData;
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<RespPosAlipayOrderItemModel> orderList = new ArrayList<>();
    private PosAlipayOrderListAdapter adapter;

    @Inject
    AlipayOrderPresenter presenter;
    @Inject
    MerchantConfig privateHelper;

    private void loadOrders() {
        presenter.loadOrderItems(pageData);
    }

    @Override
    public void showError(String e) {
        super.showError(e);
        // A failed load-more moves pageNo and pageData back, e.g. from 3 to 2, so the next
        // load-more asks for page 3 again. A failed refresh just stops the spinner.
        if(refreshLayout.getState() == RefreshState.Loading) {
            pageNo--;
            pageData.setCurrent(pageNo);
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_order_list;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        pageData = new PageData();
        pageData.setCurrent(pageNo);
    }

    @Override
    public void showOrderItems(CommonPage<RespPosAlipayOrderItemModel> commonPage) {
        try {
            List<RespPosAlipayOrderItemModel> orderItems = commonPage.getRows();
            if(refreshLayout.getState() == RefreshState.Loading) {
                // Loading means a load-more is in progress, so the page is appended. Every other
                // state is treated as a refresh that replaces the list.
                orderList.addAll(orderItems);
                refreshLayout.finishLoadMore();
            }else {
                orderList.clear();
                orderList.addAll(orderItems);
                refreshLayout.finishRefresh();
            }
            // With no rows, the empty view replaces the whole refresh layout.
            if(orderList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // The adapter is created on the first response. Later responses only notify it, since
            // it already holds orderList.
            if(adapter == null) {
                adapter = new PosAlipayOrderListAdapter(context,orderList);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e) {
            // Any exception while applying the page, such as null rows, is shown as a toast. The
            // pending refresh or load-more is still finished, so the spinner stops.
            showToast(e.getMessage());
            if(refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }else {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        emptyView = (TextView)findViewById(R.id.tv_no_data);
        refreshLayout= (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Starts the first refresh. initData must already have created pageData, which the refresh
        // listener writes to.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                pageNo = 1;
                pageData.setCurrent(pageNo);
                loadOrders();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request and is rolled back in showError if it fails.
                pageNo++;
                pageData.setCurrent(pageNo);
                loadOrders();
            }
        });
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
    public void initTitle(TextView textView) {
        textView.setText("交易记录");
    }
}
