/*
 * Lists sign-in tasks page by page, with pull-to-refresh and load-more. Refresh resets the page to
 * 1 and load-more raises it; both store the page in pageStatus and ask the presenter for it. The
 * presenter answers through onSignTasksLoaded or showError. The refresh layout's state tells a
 * reply whether to append (load-more) or replace (refresh). Sign and history taps reach this
 * screen through a listener on the adapter, and a sign result reloads from page 1.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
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
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.PageDataStatus1;
import com.cymenix.base_common.model.mission.ReqSignHistoryModel;
import com.cymenix.base_common.model.mission.RespSignTaskModel;
import com.cymenix.base_common.presenter.mission.SignTaskPresenter;
import com.cymenix.base_common.presenter.mission.SignTaskView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassSignActivity extends BaseActivity implements SignTaskView {

    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private ClassSignAdpater adapter;
    @Inject    SignTaskPresenter presenter;
    /**
     * Current page, starting at 1; copied into pageStatus before every request.
     */
    private int pageIndex = 1;
    private RecyclerView recyclerView;
    /**
     * Created in readIntentData; the listeners and onSignTaskSubmitted write into it, so it must
     * be set before any of them run.
     */
    private PageDataStatus1 pageStatus;

    /**
     * Backing list handed to the adapter; it is edited in place so the adapter sees changes after
     * notifyDataSetChanged.
     */
    private List<RespSignTaskModel> records = new ArrayList<>();

    @Override
    public void showError(String error) {
        super.showError(error);
        // Only a failed load-more lowers the page, so the next load-more asks for the same page
        // again. For example, a failed request for page 3 leaves pageIndex at 2. A failed refresh
        // stays on page 1.
        if (refreshLayout.getState() == RefreshState.Loading && pageIndex > 1) {
            pageIndex--;
        }
        // Both finish calls run because the error does not say which gesture started the request;
        // whichever one is active stops.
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

                // Back to page 1; the reply then replaces the list because the layout is
                // refreshing, not in Loading.
                pageIndex = 1;
                pageStatus.setCurrent(pageIndex);
                requestPage();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Raised before the response arrives and lowered again in showError if the
                // load-more fails.
                pageIndex++;
                pageStatus.setCurrent(pageIndex);
                requestPage();
            }
        });

    }

    @Override
    public void readIntentData() {

        pageStatus = new PageDataStatus1();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_class_sign;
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
        tv_title.setText("学习打卡");

    }

    @Override
    public void onSignTasksLoaded(CommonPage<RespSignTaskModel> commonPage) {

        List<RespSignTaskModel> tmp = commonPage.getRows();
        // Loading is the layout's load-more state, so the page is appended. Any other state,
        // including a refresh or the reload after signing, replaces the whole list.
        if(refreshLayout.getState() == RefreshState.Loading) {
            records.addAll(tmp);
            refreshLayout.finishLoadMore();
        } else {
            records.clear();
            records.addAll(tmp);
            refreshLayout.finishRefresh();
        }

        // When no rows remain the list is hidden and the empty text shown; otherwise the reverse.
        boolean isEmpty = records == null | records.size() == 0;
        if (isEmpty) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is built on the first reply and wraps records itself, so later replies only
        // need notifyDataSetChanged.
        if (adapter == null) {

            adapter = new ClassSignAdpater(context, records);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A fresh listener is set on every reply. Sign sends the task id to the presenter. History
        // opens ClassSignHistoryActivity with the id under the "data" extra, which that screen
        // reads in readIntentData.
        adapter.setListener(new ClassSignAdpater.SignListener() {
            @Override
            public void onSign(RespSignTaskModel model) {
                submitSignTask(model.getId());
            }

            @Override
            public void onHistory(RespSignTaskModel model) {
                Intent intent = new Intent(context, ClassSignHistoryActivity.class);
                intent.putExtra("data", model.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSignTaskSubmitted(CommonResult result) {
        // After a sign result the list reloads from page 1 so each task's sign state is current;
        // the reply replaces the list since the layout is not loading more.
        showToast(result.getOptMsg());

        pageIndex = 1;
        pageStatus.setCurrent(pageIndex);
        requestPage();
    }

    private void submitSignTask(String taskId) {

        // ReqSignHistoryModel doubles as the submit request, with only the task id set.
        ReqSignHistoryModel request = new ReqSignHistoryModel();
        request.setTaskId(taskId);
        presenter.submitSignTask(request);
    }

    private void requestPage() {

        // pageStatus must already carry the wanted page; every caller sets it just before this
        // call.
        presenter.loadSignTasks(pageStatus);
    }
}
