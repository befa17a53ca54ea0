/*
 * Lists the sign records of one task, page by page, with pull-to-refresh and load-more.
 * readIntentData takes the task id from the "data" extra and builds one request that is reused for
 * every page. The listeners only change its page number before asking the presenter. Replies
 * arrive in onSignTaskHistoryLoaded, appended on load-more and replacing the list otherwise;
 * failures arrive in showError.
 */
package com.cymenix.app.mainpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.cymenix.base_common.model.mission.ReqSignHistoryModel;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;
import com.cymenix.base_common.presenter.mission.SignTaskHistoryPresenter;
import com.cymenix.base_common.presenter.mission.SignTaskHistoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassSignHistoryActivity extends BaseActivity implements SignTaskHistoryView {

    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private ClassSignHistoryAdpater adapter;
    @Inject SignTaskHistoryPresenter presenter;
    /**
     * Mirrors the page number held in request; request.setCurrent is given this value before every
     * load.
     */
    private int pageIndex = 1;
    private RecyclerView recyclerView;

    private List<RespSignTaskHistoryModel> records = new ArrayList<>();
    /**
     * Null if the extra is absent; it is copied into request unchanged.
     */
    private String taskId;

    /**
     * Built once in readIntentData and changed for each page, so it must exist before either
     * listener runs.
     */
    private ReqSignHistoryModel request;

    @Override
    public void showError(String error) {
        super.showError(error);
        // A failed load-more steps the page back, for example from 4 to 3, so the next load-more
        // retries page 4. A failed refresh stays on page 1.
        if (refreshLayout.getState() == RefreshState.Loading && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void attachPresenter() {

        presenter.attachView(this);
    }

    @Override
    public void initViews() {


        initTitleBar(this, true);

        emptyView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.autoRefresh();

        // 刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Resetting to page 1 while the layout is refreshing makes the reply replace the
                // list.
                pageIndex = 1;
                request.setCurrent(pageIndex);
                requestPage();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Raised before the reply arrives; showError lowers it again if the load fails.
                pageIndex++;
                request.setCurrent(pageIndex);
                requestPage();
            }
        });

    }

    @Override
    public void readIntentData() {

        taskId = getIntent().getStringExtra("data");

        request = new ReqSignHistoryModel();
        request.setTaskId(taskId);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_class_sign_history;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void setTitleBar(TextView tv_title) {
        tv_title.setText("打卡记录");

    }

    @Override
    public void onSignTaskHistoryLoaded(CommonPage<RespSignTaskHistoryModel> commonPage) {
        List<RespSignTaskHistoryModel> tmp = commonPage.getRows();
        // The layout's Loading state marks a load-more reply, which is appended; any other state
        // replaces the list.
        if(refreshLayout.getState() == RefreshState.Loading) {
            records.addAll(tmp);
            refreshLayout.finishLoadMore();
        } else {
            records.clear();
            records.addAll(tmp);
            refreshLayout.finishRefresh();
        }

        // Switches between the list and the empty-text view depending on whether any records
        // remain.
        boolean isEmpty = records == null | records.size() == 0;
        if (isEmpty) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter wraps records itself, so it is created once and after that only notified.
        if (adapter == null) {

            adapter = new ClassSignHistoryAdpater(context, records);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void requestPage() {

        // Sends the shared request, which already carries the task id and the current page.
        presenter.loadSignTaskHistory(request);
    }
}
