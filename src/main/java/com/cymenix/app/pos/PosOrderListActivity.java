/*
 * Shows the user's POS transaction history in a paged list with pull-to-refresh and load-more.
 * Both gestures change pageNo and queryModel and then ask the presenter. The presenter answers
 * through showPosOrders or showError. Those callbacks check the refresh layout's current state to
 * decide whether the reply replaces the list or extends it. The orders list is shared with the
 * adapter, so it changes in place and the adapter is told to redraw.
 */
package com.cymenix.app.pos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.pos.presenter.MemPointPresenter;
import com.cymenix.base_common.pos.presenter.PosOrderView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.pos.RespPosOrderModel;
import com.cymenix.base_common.model.shop.ReqMemPointListModel;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosOrderListActivity extends BaseActivity implements PosOrderView {
    @Inject
    MemPointPresenter presenter;
    @Inject
    MerchantConfig memberService;

    private RecyclerView recyclerView;
    private PosOrderListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ReqMemPointListModel queryModel;
    /**
     * Current page number, starting at 1; it must stay in step with queryModel's current page.
     */
    private int pageNo = 1;
    private TextView emptyView;
    /**
     * The same list instance is handed to the adapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<RespPosOrderModel> orders = new ArrayList<>();


    private void loadOrders() {
        presenter.queryPosOrders(queryModel);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed load-more rolls the page back by one so the next attempt asks for that page
        // again; a failed refresh only ends the animation.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNo--;
            queryModel.setCurrent(pageNo);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showPosOrders(CommonPage<RespPosOrderModel> posOrders) {
        try {
            List<RespPosOrderModel> rows = posOrders.getRows();
            // In Loading state the new rows are appended, as for page 2 onward; otherwise it was a
            // refresh, and the rows replace everything.
            if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
                orders.addAll(rows);
                refreshLayout.finishLoadMore();
            } else {
                orders.clear();
                orders.addAll(rows);
                refreshLayout.finishRefresh();
            }

            // The empty message and the list swap visibility, so an empty first page shows only
            // the message.
            if (orders.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // The adapter and layout manager are set up on the first reply only; later replies
            // just redraw.
            if (adapter == null) {
                adapter = new PosOrderListAdapter(context, orders);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception pE) {
            showToast(pE.getMessage());
            if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_order_list;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        queryModel = new ReqMemPointListModel();
        // Orders are queried by the merchant config's app key, starting from page 1.
        queryModel.setSimpleTatId(memberService.getAppKey());
        queryModel.setCurrent(pageNo);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again from page 1, and showPosOrders then clears the old
                // rows.
                pageNo = 1;
                queryModel.setCurrent(pageNo);
                loadOrders();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. A failed load rolls it back
                // in showError, so the next load-more retries that page.
                pageNo++;
                queryModel.setCurrent(pageNo);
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
    public void setupToolbar(TextView m_tv_title) {
        m_tv_title.setText("交易记录");
    }
}
