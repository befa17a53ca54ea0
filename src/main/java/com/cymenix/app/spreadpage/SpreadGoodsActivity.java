/*
 * Activity showing a paged list of promotion goods with pull-to-refresh and load-more. initViews
 * sets up the RecyclerView and the SmartRefreshLayout and starts a refresh. The refresh listener
 * resets page to 1 and the load-more listener advances it, and both send a request through the
 * injected SpreadStuffPresenter. showSpreadStuff uses the refresh layout's state to replace or
 * extend goods, while showError undoes the page step of a failed load-more.
 */
package com.cymenix.app.spreadpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.spreadpage.ReqSpreadStuffModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;
import com.cymenix.base_common.spread.SpreadStuffPresenter;
import com.cymenix.base_common.spread.SpreadStuffView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpreadGoodsActivity extends BaseActivity implements SpreadStuffView {

    @Inject
    SpreadStuffPresenter presenter;

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SpreadGoodsAdapter adapter;

    /**
     * page is the page of the most recent request, starting at 1; goods accumulates the rows of
     * every loaded page.
     */
    private int page = 1;
    private List<RespSpreadStuffModel> goods = new ArrayList<>();

    @Override
    public void readIntentData() {

    }

    @Override
    public void initViews() {
        initStatusBar(this, true);

        emptyView = findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.rv_spread_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestPage(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestPage(page);
            }
        });
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread_goods;
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }

    @Override
    public void setTitleText(TextView tv) {
        tv.setText("推广分享");
    }

    @Override
    public void showSpreadStuff(CommonPage<RespSpreadStuffModel> models) {
        try {
            List<RespSpreadStuffModel> data = models.getRows();

            // RefreshState.Loading means a load-more is in progress, so rows are appended; any
            // other state is treated as a refresh and the list is replaced. For example, after two
            // pages of 10 rows, a load-more returning 10 gives 30 rows, while a pull-to-refresh
            // returning 10 leaves 10.
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
                goods.addAll(data);
            } else {
                refreshLayout.finishRefresh();
                goods.clear();
                goods.addAll(data);
            }

            // With no rows at all, the whole refresh layout is hidden and the empty view is shown
            // in its place.
            if (goods.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // The adapter is created on the first response only. Later responses change goods in
            // place and just notify, so goods must not be reassigned.
            if (adapter == null) {
                adapter = new SpreadGoodsAdapter(context, goods);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure above, such as a null page or null rows, shows the exception message and
            // ends whichever refresh or load-more is running.
            showToast(e.getMessage());
            finishRefreshing();
        }
    }

    private void requestPage(int page) {
        ReqSpreadStuffModel req = new ReqSpreadStuffModel();
        // The request type is always "2", and current carries the page number.
        req.setType("2");
        req.setCurrent(page);

        presenter.loadSpreadStuff(req);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // A failed load-more steps page back, so the next load-more asks for the same page again.
        // For example, a failure on page 3 resets page to 2, and the next attempt requests page 3.
        if (refreshLayout.getState() == RefreshState.Loading) {
            page--;
        }
        finishRefreshing();
    }

    // Ends whichever of load-more or refresh is in progress.
    private void finishRefreshing() {
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
