/*
 * Shows a two-column, paged grid of showcase entries with pull-to-refresh and load-more. Both
 * gestures set the page number in pageStatus and call the presenter, which answers through
 * showShinePage or showError. showShinePage tells the two apart by the refresh layout's state:
 * Loading means load-more, so rows are appended, otherwise they replace the list. The same state
 * decides in showError whether the page counter is rolled back.
 */
package com.cymenix.app.mainpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageDataStatus1;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.message.ShineShowPresenter;
import com.cymenix.base_common.message.ShineShowView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShineShowActivity extends BaseActivity implements ShineShowView {

    @Inject
    ShineShowPresenter presenter;

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Paging request sent to the presenter; its current page is updated from currentPage before
     * each load.
     */
    private PageDataStatus1 pageStatus;
    private HomeShineShowAdpater adapter;
    /**
     * Page the last request asked for, starting at 1; refresh resets it and load-more raises it.
     */
    private int currentPage = 1;
    /**
     * All rows shown so far, handed to the adapter when it is first built.
     */
    private List<RespShineShowModel> rows = new ArrayList<>();


    private void loadPage() {
        presenter.loadShineShow(pageStatus);
    }

    @Override
    public void showError(String error) {
        // A failed load-more gives back its page number, so the next attempt asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            currentPage--;
        }
        super.showError(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showShinePage(CommonPage<RespShineShowModel> pageModel) {
        List<RespShineShowModel> list = pageModel.getRows();
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            rows.addAll(list);
            refreshLayout.finishLoadMore();
        } else {
            rows.clear();
            rows.addAll(list);
            refreshLayout.finishRefresh();
        }
        // An empty result after a refresh hides the refresh layout and shows the empty view
        // instead.
        if (rows == null | rows.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is built on the first answer only; later answers just call
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new HomeShineShowAdpater(context, rows);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays on until the adapter holds as many items as the server's total; for
        // example, with a total of 25 and pages of 10, it is turned off once the third page brings
        // the count to 25.
        if (pageModel.getTotal() == adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void initData() {
        pageStatus = new PageDataStatus1();
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1.
                currentPage = 1;
                pageStatus.setCurrent(currentPage);
                loadPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again in showError if
                // the load-more fails.
                currentPage++;
                pageStatus.setCurrent(currentPage);
                loadPage();
            }
        });

    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void unbindPresenter() {
        presenter.detachView();
    }

    @Override
    public void applyTextStyle(TextView title) {
        title.setText("风采展示");
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_sign_history;
    }

}
